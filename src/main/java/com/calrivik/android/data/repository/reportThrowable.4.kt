package com.calrivik.android.data.repository

internal suspend fun reportThrowable(
    onError: ((Throwable) -> Unit)?,
    exception: Throwable
): Unit? {
    // Returns null when no onError is given, otherwise the callback's Unit.
    return onError?.invoke(exception)
}
