package com.calrivik.android.data.repository

/**
 * Passes the caught throwable to the error callback.
 */
private suspend fun giftCardBalanceThrowableNotify(onError: ((Throwable) -> Unit)?, exception: Throwable) {
    // With no callback, the throwable is discarded rather than rethrown.
    onError?.invoke(exception)
}
