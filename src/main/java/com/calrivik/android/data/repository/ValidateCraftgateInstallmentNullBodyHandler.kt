/*
 * Reports a missing response body to onError, when set, as a null-body exception through
 * ResponseHelper.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper

internal class ValidateCraftgateInstallmentNullBodyHandler(
  private val onError: ((Any?) -> Unit)?
) {
  operator fun invoke() {
    onError?.let { ResponseHelper.invokeWithNullBodyException("null body returned", it) }
  }
}
