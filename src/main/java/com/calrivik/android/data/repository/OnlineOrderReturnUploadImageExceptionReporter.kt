/*
 * Passes the stored exception to an optional callback when invoked; a null callback makes the call
 * do nothing.
 */
package com.calrivik.android.data.repository

import kotlinx.coroutines.CoroutineScope

class OnlineOrderReturnUploadImageExceptionReporter(private val onError: ((Exception) -> Unit)?, private val e: Exception) {
    suspend operator fun invoke(scope: CoroutineScope) {
        this.onError?.let { onError ->
            onError(
                e
            );
        }
    }
}
