// Stand-in under a scrambled name used by the app's Java files: the default enter/exit transitions
// (Java cannot call the synthetic fadeIn$default / fadeOut$default). Which transitions the
// first commit meant is a guess.
@file:JvmName("a")

package androidx.compose.animation

/** fadeIn() with its defaults. */
fun c(): EnterTransition = fadeIn()

/** fadeOut() with its defaults. */
fun i(): ExitTransition = fadeOut()
