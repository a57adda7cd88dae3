/*
 * Reports a missing response body to onError through ResponseHelper; does nothing when onError is
 * null.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper

internal fun validateOtpNullBody(onError: ((Throwable) -> Unit)?) =
    onError?.let {
        ResponseHelper.invokeWithNullBodyException(
            "null body returned",
            it
        )
    }
