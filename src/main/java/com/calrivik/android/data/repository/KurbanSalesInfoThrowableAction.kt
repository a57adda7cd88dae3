/*
 * Passes the stored Throwable to the optional error callback, if one is set.
 */
package com.calrivik.android.data.repository

class KurbanSalesInfoThrowableAction(private val onError: ((Throwable) -> Unit)?, private val exception: Throwable) {
    suspend operator fun invoke() {
        onError?.apply { invoke(exception) }
    }
}
