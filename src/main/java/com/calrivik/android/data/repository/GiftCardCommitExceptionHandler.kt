/*
 * Forwards a caught exception to an optional error callback and returns null when no callback is
 * set.
 */
package com.calrivik.android.data.repository

import kotlinx.coroutines.CoroutineScope

internal class GiftCardCommitExceptionHandler(
    private val onError: ((Exception) -> Unit)?,
    private val exception: Exception
) {
    suspend operator fun invoke(coroutineScope: CoroutineScope): Unit? {
        return onError?.invoke(exception)
    }
}
