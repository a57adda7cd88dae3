/*
 * When invoked, gives the stored throwable to an optional callback; the result is null when no
 * callback exists.
 */
package com.calrivik.android.data.repository

import kotlinx.coroutines.CoroutineScope

class CraftgateThrowableLambda(
    private val onError: ((Throwable) -> Unit)?,
    private val exception: Throwable
) {
    suspend operator fun invoke(scope: CoroutineScope): Any? {
        if (onError != null) {
            return onError.invoke(exception)
        }
        return null
    }
}
