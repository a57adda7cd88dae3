/*
 * Hands e to onError; null means there was no callback.
 */
package com.calrivik.android.data.repository

internal suspend fun handleException3(onError: ((Throwable) -> Unit)?, e: Exception): Unit? {
    if (onError == null) return null
    onError(e)
    return Unit
}
