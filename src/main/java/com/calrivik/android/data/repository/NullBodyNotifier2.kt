/*
 * Reports a missing response body by giving ResponseHelper a fixed message and onError, only when
 * onError is set.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper

class NullBodyNotifier(private val onError: ((Throwable?) -> Unit)?) {

    fun execute() {
        onError?.let {
            ResponseHelper.invokeWithNullBodyException("null body returned", it)
        }
    }
}
