/*
 * run() hands the null-body message and onError to the helper and returns Unit, or returns null
 * when there is no callback.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper

internal class NullBodyErrorHandler3(private val onError: ((Any?) -> Unit)?) {
    fun run() = onError?.let {
        ResponseHelper.invokeWithNullBodyException("null body returned", onError)
        Unit
    }
}
