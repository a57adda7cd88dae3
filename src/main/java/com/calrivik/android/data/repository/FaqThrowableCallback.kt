/*
 * Holds a caught throwable and passes it to the optional error handler when invoked, otherwise
 * returning null.
 */
package com.calrivik.android.data.repository

import kotlinx.coroutines.CoroutineScope

class FaqThrowableCallback(
    private val onError: ((Throwable) -> Unit)?,
    private val exception: Throwable
) {
    suspend operator fun invoke(scope: CoroutineScope): Unit? {
        return onError?.invoke(exception)
    }

}
