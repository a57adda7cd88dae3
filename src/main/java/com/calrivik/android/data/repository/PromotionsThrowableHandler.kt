/*
 * Invoking it passes the stored throwable to the callback, if one is set.
 */
package com.calrivik.android.data.repository

class PromotionsThrowableHandler(private val onError: ((Throwable) -> Unit)?, private val exception: Throwable) {

    operator fun invoke() {
        onError?.invoke(exception)
    }
}
