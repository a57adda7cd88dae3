/*
 * Reports a null body through onError via ResponseHelper; without a callback it does nothing.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper

internal suspend fun notifyNullBody(onError: ((Throwable?) -> Unit)?) {
    onError?.let { callback ->
        ResponseHelper.invokeWithNullBodyException("null body returned", callback)
    }
}
