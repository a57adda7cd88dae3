/*
 * report() returns null when onError is unset. Otherwise it passes the null-body message and
 * onError to the helper.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper

class NullBodyReporter7(private val onError: ((Any?) -> Unit)?) {
    fun report(): Unit? =
        onError?.let { ResponseHelper.invokeWithNullBodyException("null body returned", it) }
}
