/*
 * Hands the exception to onError when a handler is given; otherwise nothing happens.
 */
package com.calrivik.android.data.repository

internal fun invokeShareCollectionException(onError: ((Exception) -> Unit)?, e: Exception) {
    onError?.also { it.invoke(e) }
}
