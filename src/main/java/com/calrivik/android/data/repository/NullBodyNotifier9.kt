package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper

/**
 * Reports a Rio response with a null body to the caller, if an error callback is set.
 * Part of `getPossibleInstallments`.
 */
class NullBodyNotifier9(private val onError: ((Any?) -> Unit)?) {
    fun notifyNullBody() {
        // With no error callback set, a null body is reported nowhere.
        if (onError != null) {
            ResponseHelper.invokeWithNullBodyException("null body returned", onError)
        }
    }
}
