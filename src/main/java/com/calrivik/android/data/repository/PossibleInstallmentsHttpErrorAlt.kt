/*
 * Turns an HTTP response into an error report of headers, status code and error-body text for an
 * optional handler.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioErrorResponse
import retrofit2.Response

class PossibleInstallmentsHttpErrorAlt(
  private val onError: ((RioErrorResponse) -> Unit)?,
  private val response: Response<*>
) {
  /**
   * Nothing is built or read unless onError is non-null; a missing error body becomes a null text.
   */
  operator fun invoke() = onError?.invoke(
    RioErrorResponse(
      response.headers(),
      response.code(),
      response.errorBody()?.string()
    )
  )
}
