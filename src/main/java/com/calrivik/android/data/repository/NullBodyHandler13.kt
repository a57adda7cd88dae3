/*
 * run() returns early when there is no callback. Otherwise it passes the null-body message and
 * onError to the shared helper.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper

internal class NullBodyHandler13(private val onError: ((Throwable) -> Unit)?) {
    fun run() {
        if (onError == null) return

        ResponseHelper.invokeWithNullBodyException("null body returned", onError)
    }
}
