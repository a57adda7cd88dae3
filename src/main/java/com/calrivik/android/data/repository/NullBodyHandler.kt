/*
 * Reports a null call response to onError through ResponseHelper, and does nothing when no
 * callback is given.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper

class NullBodyHandler(
    private val onError: ((Throwable?) -> Unit)?,
) {
    fun execute() {
        val onError = onError ?: return

        ResponseHelper.invokeWithNullBodyException("null body returned", onError)
    }
}
