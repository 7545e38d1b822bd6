// Java's door to Compose's scaleIn/scaleOut with their default spec and origin: their real names
// are mangled (TransformOrigin is a value class), so Java cannot call them.
@file:JvmName("ScaleTransitions")

package androidx.compose.animation

fun scaleInFrom(initialScale: Float): EnterTransition = scaleIn(initialScale = initialScale)

fun scaleOutTo(targetScale: Float): ExitTransition = scaleOut(targetScale = targetScale)
