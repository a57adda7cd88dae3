package com.calrivik.android.data.repository

internal suspend fun reportException(
    onError: ((Exception) -> Unit)?,
    e: Exception
): Unit? {
    // Returns null when no onError is given, otherwise the callback's Unit.
    return onError?.invoke(e)
}
