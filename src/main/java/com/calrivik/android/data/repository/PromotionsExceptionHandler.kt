/*
 * Invoking it passes the stored exception to the callback, if one is set.
 */
package com.calrivik.android.data.repository

class PromotionsExceptionHandler(private val onError: ((Exception) -> Unit)?, private val exception: Exception) {

    operator fun invoke() {
        onError?.invoke(exception)
    }
}
