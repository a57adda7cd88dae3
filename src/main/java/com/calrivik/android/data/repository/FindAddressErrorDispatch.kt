package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioErrorResponse
import retrofit2.Response

// Hands an unsuccessful find-address response, with its error body, to the error callback.
internal fun findAddressErrorDispatch(onError: ((RioErrorResponse) -> Unit)?, response: Response<*>) {
  // Without a callback, the error body is never read.
  onError ?: return
  // A missing error body is reported as null.
  onError(
    RioErrorResponse(
      response.headers(),
      response.code(),
      response.errorBody()?.string(),
    ),
  )
}
