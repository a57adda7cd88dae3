/*
 * Reports a missing response body to onError through ResponseHelper with a fixed message; a null
 * callback does nothing.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper

fun handleNullBody(onError: Function1<Any?, Unit>?) {
    if (onError != null) {
        ResponseHelper.invokeWithNullBodyException("null body returned", onError)
    }
}
