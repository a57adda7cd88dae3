/*
 * Passes a stored throwable to an optional error callback, and yields null without doing anything
 * when none is set.
 */
package com.calrivik.android.data.repository

import kotlinx.coroutines.CoroutineScope

internal class GiftCardCommitThrowableHandler(
    private val onError: ((Throwable) -> Unit)?,
    private val throwable: Throwable
) {
    suspend operator fun invoke(coroutineScope: CoroutineScope): Unit? {
        return onError?.invoke(throwable)
    }
}
