/*
 * Hands an exception to onError, or drops it when onError is null.
 */
package com.calrivik.android.data.repository

fun notifyUpsertAddressException(onError: ((Exception) -> Unit)?, e: Exception) {
    onError?.invoke(e)
}
