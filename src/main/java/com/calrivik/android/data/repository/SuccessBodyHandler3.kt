/*
 * Builds a RioCloudSuccessResponse from the response headers and code, the body parsed into clazz
 * and the raw body, and passes it to onSuccess when one is set; clazz must then be non-null.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioCloudSuccessResponse
import com.selradex.rio.util.parseResponse
import java.lang.reflect.Type
import retrofit2.Response

fun successBodyHandler3(
    onSuccess: ((RioCloudSuccessResponse<Any?>) -> Unit)?,
    response: Response<*>,
    clazz: Type?,
    body: String
) {
    if (onSuccess != null) {
        val headers = response.headers()
        val code = response.code()
        onSuccess(RioCloudSuccessResponse(headers, code, parseResponse(clazz!!, body), body))
    }
}
