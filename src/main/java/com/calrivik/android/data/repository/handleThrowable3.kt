/*
 * Passes exception to onError; null means no callback was given.
 */
package com.calrivik.android.data.repository

internal suspend fun handleThrowable3(onError: ((Throwable) -> Unit)?, exception: Throwable): Unit? {
    if (onError == null) return null
    onError(exception)
    return Unit
}
