package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioErrorResponse
import retrofit2.Response

// Second error path of the find-address call; reports the response the same way.
internal fun findAddressErrorFallbackDispatch(onError: ((RioErrorResponse) -> Unit)?, response: Response<*>) {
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
