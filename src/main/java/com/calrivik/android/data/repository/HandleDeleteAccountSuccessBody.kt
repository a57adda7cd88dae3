/*
 * Builds a success response only when onSuccess is given. It parses the raw body with clazz and
 * passes the callback the headers, code, parsed body and the raw string.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioCloudSuccessResponse
import com.selradex.rio.util.parseResponse
import retrofit2.Response
import java.lang.reflect.Type

inline fun handleDeleteAccountSuccessBody(
    noinline onSuccess: ((RioCloudSuccessResponse<Any>) -> Unit)?,
    response: Response<Any>,
    clazz: Type?,
    body: String?
) {
    onSuccess?.let {
        val headers = response.headers()
        val code = response.code()
        // clazz!! throws if clazz is null, but only when onSuccess is present.
        val bodyValue = parseResponse<Any>(clazz!!, body)
        val successResp = RioCloudSuccessResponse(
            headers = headers,
            code = code,
            body = bodyValue,
            rawBody = body
        )
        it.invoke(successResp)
    }
}
