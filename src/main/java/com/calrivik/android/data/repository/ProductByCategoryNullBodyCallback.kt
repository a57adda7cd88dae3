/*
 * Reports a missing response body to the optional error callback through the helper, with a fixed
 * message.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper

class ProductByCategoryNullBodyCallback(
    private val onError: ((Throwable?) -> Unit)?,
) {

    fun invokeSuspend(): Unit? = onError?.let {
        ResponseHelper.invokeWithNullBodyException("null body returned", it)
        Unit
    }
}
