/*
 * Bundles a response, its raw body text and a target type; invoking it passes the parsed result
 * alongside the raw text to an optional success callback.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioCloudSuccessResponse
import com.selradex.rio.util.parseResponse
import retrofit2.Response
import java.lang.reflect.Type

class PossibleInstallmentsSuccess(
  private val onSuccess: ((RioCloudSuccessResponse<Any?>) -> Unit)?,
  private val response: Response<*>,
  private val clazz: Type,
  private val body: String?
) {
  /**
   * parseResponse runs only at invoke time and only when onSuccess is non-null; body may be null
   * and is passed as is.
   */
  operator fun invoke() = onSuccess?.invoke(
    RioCloudSuccessResponse(
      response.headers(),
      response.code(),
      parseResponse(clazz, body),
      body
    )
  )
}
