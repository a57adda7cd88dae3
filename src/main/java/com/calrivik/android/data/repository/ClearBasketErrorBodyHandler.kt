package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioErrorResponse
import retrofit2.Response

/**
 * Wraps the error body of a response in a [RioErrorResponse] for the error callback, if there is one.
 */
internal fun handleClearBasketErrorBody(
  onError: ((RioErrorResponse) -> Unit)?,
  response: Response<*>
) {
  // The error body can be read once. After this call it is consumed for any later reader.
  onError?.invoke(
    RioErrorResponse(
      response.headers(),
      response.code(),
      response.errorBody()?.string()
    )
  )
}
