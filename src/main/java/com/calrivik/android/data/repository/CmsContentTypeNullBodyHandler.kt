/*
 * Reports a missing response body to the optional error callback through ResponseHelper, and does
 * nothing when no callback is set.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper

internal class CmsContentTypeNullBodyHandler(
    private val onError: ((exception: Throwable?) -> Unit)?
) {
    operator fun invoke() {
        onError?.let {
            ResponseHelper.invokeWithNullBodyException("null body returned", it)
        }
    }
}
