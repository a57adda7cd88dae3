package com.calrivik.android.data.repository

/** [exception]'i [onError] callback'ine iletir. [onError] null ise hiçbir şey yapmaz. */
fun notifyException9(
    onError: ((Throwable) -> Unit)?,
    exception: Exception
) {
    // Passes the exception through unchanged. Anything thrown by onError reaches the caller.
    onError?.invoke(exception)
}
