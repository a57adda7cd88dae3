package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper

/**
 * Reports a missing response body to the error callback, if there is one.
 */
internal fun handleClearBasketNullBody(
  onError: ((Throwable) -> Unit)?
) {
  // With no callback, a missing body is not reported at all.
  onError?.let {
    ResponseHelper.invokeWithNullBodyException(
      "null body returned",
      it
    )
  }
}
