// Part of the stand-in w_2 (the app's result fold, SessionRefreshLambda): a kotlin.Result unboxed
// in Kotlin, which Java cannot do.
@file:JvmName("ResultFold")

package io.ktor.utils.io

/** The success value to [onSuccess], or the failure's message ("" when it has none) to [onFailure]. */
fun foldResult(outcome: Any?, onSuccess: (Any?) -> Any?, onFailure: (Any?) -> Any?): Any? =
    (outcome as Result<*>).fold(onSuccess) { onFailure(it.message.orEmpty()) }
