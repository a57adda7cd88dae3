/*
 * Passes a successful Retrofit response to an optional callback, with the given raw body string
 * parsed into the requested type.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioCloudSuccessResponse
import com.selradex.rio.util.parseResponse
import java.lang.reflect.Type
import retrofit2.Response

/**
 * When onSuccess is set, clazz must not be null or the !! throws; with no callback nothing is
 * parsed.
 */
private fun onlineOrderCancelSuccess(onSuccess: Function1<RioCloudSuccessResponse<Any?>, Unit>?, response: Response<*>, clazz: Type?, body: String?) = onSuccess?.invoke(RioCloudSuccessResponse(response.headers(), response.code(), parseResponse(clazz!!, body), body))
