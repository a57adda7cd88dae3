/*
 * Invoking passes the stored throwable to onError; a null onError makes it a no-op.
 */
package com.calrivik.android.data.repository

class GiftCardBalanceThrowable(private val onError: ((Throwable) -> Unit)?, private val exception: Throwable) {
    operator fun invoke() = onError?.invoke(exception)
}
