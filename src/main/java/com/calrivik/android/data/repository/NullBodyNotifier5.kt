/*
 * Reports a missing body through ResponseHelper with a fixed message, only when onError exists.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper

fun invokeNullBody(onError: ((Any?) -> Unit)?) {
    onError?.let { error ->
        ResponseHelper.invokeWithNullBodyException("null body returned", error)
    }
}
