/*
 * Reports a null-body failure through onError via ResponseHelper, and does nothing when no handler
 * was supplied.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper

class RioRepositoryImplSendValidationEmailCall4NullBody(
    private val onError: ((Any?) -> Unit)?,
) {
    fun invokeSuspend() {
        if (onError == null) return
        ResponseHelper.invokeWithNullBodyException("null body returned", onError)
    }
}
