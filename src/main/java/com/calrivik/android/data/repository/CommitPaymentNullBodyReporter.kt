/*
 * Gives the error callback, if one is set, a null-body exception through ResponseHelper and
 * returns Unit; returns null when there is no callback.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper

class CommitPaymentNullBodyReporter(private val onError: ((Any?) -> Unit)?) {
    fun report(): Unit? {
        return onError?.let {
            ResponseHelper.invokeWithNullBodyException("null body returned", it)
            Unit
        }
    }
}
