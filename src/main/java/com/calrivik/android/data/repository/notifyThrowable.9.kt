package com.calrivik.android.data.repository

/** [exception]'i [onError] callback'ine iletir. [onError] null ise hiçbir şey yapmaz. */
fun notifyThrowable(
    onError: ((Throwable) -> Unit)?,
    exception: Throwable
) {
    // Accepts any Throwable, including Error, while notifyException takes only Exception.
    onError?.invoke(exception)
}
