package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper

/**
 * With no onFail callback the null response goes unreported.
 */
internal fun handleNullBody(onFail: ((Any?) -> Unit)?) {
    onFail?.let {
        ResponseHelper.invokeWithNullBodyException(
            "null body returned",
            it
        )
    }
}
