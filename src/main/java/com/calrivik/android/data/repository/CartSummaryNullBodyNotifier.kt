/*
 * Hands a fixed null-body message and the error callback to ResponseHelper, and does nothing when
 * no callback exists.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper

internal class CartSummaryNullBodyNotifier(
    private val onError: ((Any?) -> Unit)?
) {
    fun notifyError() {
        onError?.let {
            ResponseHelper.invokeWithNullBodyException("null body returned", it)
        }
    }
}
