/*
 * Passes the stored Exception to the optional error callback, if one is set.
 */
package com.calrivik.android.data.repository

class KurbanSalesInfoExceptionAction(private val onError: ((Exception) -> Unit)?, private val e: Exception) {
    suspend operator fun invoke() {
        onError?.apply { invoke(e) }
    }
}
