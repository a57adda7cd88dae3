/*
 * Passes a caught Exception straight to an optional error callback.
 */
package com.calrivik.android.data.repository

private suspend fun RioRepositoryImpl.uploadException(
    onError: ((Exception) -> Unit)?,
    e: Exception
) = onError?.invoke(e)
