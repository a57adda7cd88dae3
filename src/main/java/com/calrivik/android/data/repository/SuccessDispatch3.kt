/*
 * Parses a successful body string into the requested type and passes it to onSuccess with the
 * headers, code and raw text.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioCloudSuccessResponse
import com.selradex.rio.util.parseResponse
import java.lang.reflect.Type
import retrofit2.Response

fun dispatchSuccess(onSuccess: ((RioCloudSuccessResponse<Any?>) -> Unit)?, response: Response<*>, clazz: Type?, body: String) {
    // clazz must be non-null whenever onSuccess is set, or !! throws a NullPointerException.
    if (onSuccess != null) onSuccess.invoke(RioCloudSuccessResponse(response.headers(), response.code(), parseResponse(clazz!!, body), body))
}
