/*
 * Reports a null-body error through onError, and returns null when no callback is set.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper

class GetAboutUsNullBodyHandler(
    private val onError: ((Any?) -> Unit)?
) {
    fun handle(): Unit? = onError?.let {
        ResponseHelper.invokeWithNullBodyException("null body returned", it)
    }
}
