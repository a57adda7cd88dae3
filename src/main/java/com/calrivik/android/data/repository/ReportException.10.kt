package com.calrivik.android.data.repository

fun reportException(
    onError: ((Exception) -> Unit)?,
    e: Exception,
) {
    // Does nothing when onError is null; the exception is passed on unwrapped.
    onError?.invoke(e)
}
