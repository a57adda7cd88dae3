/*
 * Reports a missing response body to the optional handler as a null-body exception.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper

private fun nullBodyCallback(onError: ((Any?) -> Unit)?) {
    onError?.let { err -> ResponseHelper.invokeWithNullBodyException("null body returned", err) }
}
