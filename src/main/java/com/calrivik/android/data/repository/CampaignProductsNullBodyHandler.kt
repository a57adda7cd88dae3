/*
 * Reports a null-body error through ResponseHelper when onError is set, and otherwise does
 * nothing.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper

class CampaignProductsNullBodyHandler(
    private val onError: ((Any?) -> Unit)?,
) {
    fun run() {
        val error = onError ?: return
        ResponseHelper.invokeWithNullBodyException("null body returned", error)
    }
}
