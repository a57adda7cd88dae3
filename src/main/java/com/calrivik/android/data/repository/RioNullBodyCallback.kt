/*
 * Reports a missing response body to an optional error callback; with no callback, execute returns
 * null.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper

class RioNullBodyCallback(private val onError: ((Any?) -> Unit)?) {
  fun execute(): Unit? {
    return onError?.let { callback -> ResponseHelper.invokeWithNullBodyException("null body returned", callback) }
  }
}
