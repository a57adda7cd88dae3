package com.calrivik.android.data.repository

/**
 * Passes the caught exception to the error callback.
 */
private suspend fun giftCardBalanceExceptionNotify(onError: ((Exception) -> Unit)?, e: Exception) {
    // A null onError drops the exception; nothing is rethrown.
    onError?.invoke(e)
}
