package com.calrivik.android.data.repository

fun reportThrowable(
    onError: ((Throwable) -> Unit)?,
    exception: Throwable,
) {
    // Does nothing when onError is null; the throwable is passed on unwrapped.
    onError?.invoke(exception)
}
