package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioCloudSuccessResponse
import com.selradex.rio.util.parseResponse
import retrofit2.Response
import java.lang.reflect.Type

// Hands the parsed find-address success payload, with the raw body, to the success callback.
internal inline fun <reified T> findAddressSuccessDispatch(
  noinline onSuccess: ((RioCloudSuccessResponse<T>) -> Unit)?,
  response: Response<*>,
  clazz: Type?,
  body: String,
) {
  // With no callback nothing is parsed, so clazz may be null here.
  onSuccess ?: return
  // Once a callback is given, clazz must be non-null or !! throws.
  onSuccess(
    RioCloudSuccessResponse(
      response.headers(),
      response.code(),
      parseResponse(clazz!!, body),
      body,
    ),
  )
}
