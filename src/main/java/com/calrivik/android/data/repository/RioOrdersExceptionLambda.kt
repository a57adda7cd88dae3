/*
 * Runs an optional callback with the caught exception as its receiver.
 */
package com.calrivik.android.data.repository

/**
 * Returns null when onError is null.
 */
suspend fun rioOrdersException(onError: (Exception.() -> Unit)?,
                               e: Exception) = onError?.invoke(e)
