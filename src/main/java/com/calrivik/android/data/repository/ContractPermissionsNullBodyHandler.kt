/*
 * Reports a missing response body by passing a "null body returned" exception to onError through
 * ResponseHelper, and does nothing when onError is null.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper

class ContractPermissionsNullBodyHandler (
    private val onError: ((Throwable?) -> Unit)?
) {

    fun execute() {
        val handler = onError ?: return
        ResponseHelper.invokeWithNullBodyException("null body returned", handler)
    }

}
