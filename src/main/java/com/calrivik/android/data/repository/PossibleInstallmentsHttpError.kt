/*
 * Wraps a failed HTTP response; invoking it hands headers, status code and error-body text to an
 * optional handler.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioErrorResponse
import retrofit2.Response

class PossibleInstallmentsHttpError(
  private val onError: ((RioErrorResponse) -> Unit)?,
  private val response: Response<*>
) {
  /**
   * With onError null, the safe call skips building the argument, so the error body is never read.
   */
  operator fun invoke() = onError?.invoke(
    RioErrorResponse(
      response.headers(),
      response.code(),
      response.errorBody()?.string()
    )
  )
}
