/*
 * When onError is given, ResponseHelper reports a missing response body to it with the message
 * "null body returned".
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.selradex.rio.cloud.RioErrorResponse

private fun RioRepositoryImplGetTreeCallNullBody(onError: ((Throwable?) -> Unit)?) {
    onError?.let {
        ResponseHelper.invokeWithNullBodyException("null body returned", it)
    }
}
