package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioCloudSuccessResponse
import com.selradex.rio.util.parseResponse
import java.lang.reflect.Type
import retrofit2.Response

/**
 * Passes the parsed body together with the raw body to the success callback, if there is one.
 */
internal fun handleClearBasketSuccess(
  onSuccess: ((RioCloudSuccessResponse<Any?>) -> Unit)?,
  response: Response<*>,
  clazz: Type?,
  body: String
) {
  // Arguments are built only when onSuccess is set, so a null clazz throws there and nowhere else.
  onSuccess?.invoke(
    RioCloudSuccessResponse(
      response.headers(),
      response.code(),
      parseResponse(clazz!!, body),
      body
    )
  )
}
