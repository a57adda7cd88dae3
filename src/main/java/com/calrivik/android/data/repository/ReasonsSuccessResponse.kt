/*
 * Builds a RioCloudSuccessResponse from the headers, status code, the body passed through
 * parseResponse with clazz, and the raw body text.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioCloudSuccessResponse
import com.selradex.rio.util.parseResponse
import java.lang.reflect.Type
import retrofit2.Response

internal fun handleReasonsSuccess(
    onSuccess: ((RioCloudSuccessResponse<Any?>) -> Unit)?,
    response: Response<*>,
    clazz: Type?,
    body: String?
) {
    onSuccess ?: return
    // If a callback exists, clazz must be non-null, or !! throws NullPointerException.
    onSuccess.invoke(RioCloudSuccessResponse<Any?>(response.headers(), response.code(), parseResponse(clazz!!, body), body))
}
