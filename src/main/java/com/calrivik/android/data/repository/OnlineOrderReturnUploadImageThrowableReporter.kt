/*
 * Forwards the stored throwable to an optional error callback on invoke, and does nothing when
 * that callback is null.
 */
package com.calrivik.android.data.repository

import kotlinx.coroutines.CoroutineScope

class OnlineOrderReturnUploadImageThrowableReporter(private val onError: ((Throwable) -> Unit)?, private val exception: Throwable) {
    suspend operator fun invoke(scope: CoroutineScope) {
        this.onError?.let { onError ->
            onError(
                exception
            )
        }
    }
}
