/*
 * Holds a throwable and, when invoked, hands it to the onError handler if one is present.
 */
package com.calrivik.android.data.repository

import kotlinx.coroutines.CoroutineScope

class OnlineOrderThrowableCall(
    private val onError: ((Throwable) -> Unit)?,
    private val exception: Throwable
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        onError?.invoke(exception)
    }
}
