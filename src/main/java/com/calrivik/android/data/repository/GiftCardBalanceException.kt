/*
 * Invoking passes the held exception to onError, if one was given.
 */
package com.calrivik.android.data.repository

class GiftCardBalanceException(private val onError: ((Exception) -> Unit)?, private val e: Exception) {
    operator fun invoke() = onError?.invoke(e)
}
