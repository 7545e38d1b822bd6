package app.result

/** Passes a success's value to [onSuccess], or a failure's message (the error the UI shows) to [onFailure]. */
inline fun <T> Result<T>.handle(onSuccess: (T) -> Unit, onFailure: (String) -> Unit) =
    fold(onSuccess) { onFailure(it.message ?: it.toString()) }
