// Stand-in under a scrambled name used by the app's Java files: the default enter/exit transitions
// (Java cannot call the synthetic fadeIn$default / fadeOut$default). Which transitions the
// first commit meant is a guess.
@file:JvmName("a")

package androidx.compose.animation

/** fadeIn() with its defaults. */
fun c(): EnterTransition = fadeIn()

/** fadeOut() with its defaults. */
fun i(): ExitTransition = fadeOut()

/** fadeIn() with its defaults (the arguments are the defaults' placeholders). */
@Suppress("UNUSED_PARAMETER")
fun d(animationSpec: Any?, mask: Int): EnterTransition = fadeIn()

/** scaleIn() with its defaults. */
@Suppress("UNUSED_PARAMETER")
fun f(animationSpec: Any?, initialScale: Float, mask: Int): EnterTransition = scaleIn()

/** fadeOut() with its defaults. */
@Suppress("UNUSED_PARAMETER")
fun g(targetAlpha: Float, mask: Int): ExitTransition = fadeOut()
