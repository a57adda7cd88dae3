package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioErrorResponse
import retrofit2.Response

/**
 * Wraps an unsuccessful response in a [RioErrorResponse] for the error callback, if there is one.
 */
internal fun handleClearBasketErrorResponse(
  onError: ((RioErrorResponse) -> Unit)?,
  response: Response<*>
) {
  // The error body is read only when onError is set. A missing error body gives a null raw body.
  onError?.invoke(
    RioErrorResponse(
      response.headers(),
      response.code(),
      response.errorBody()?.string()
    )
  )
}
