/*
 * Parses an already-read body string into the type given by clazz and passes it to an optional
 * success callback inside a RioCloudSuccessResponse, with the headers and status code.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioCloudSuccessResponse
import com.selradex.rio.util.parseResponse
import java.lang.reflect.Type
import retrofit2.Response

/**
 * Calls callback by wrapping response body with RioCloudSuccessResponse
 * */
internal fun <T : Any?> reportSuccess(
    onSuccess: ((RioCloudSuccessResponse<T?>) -> Unit)?,
    response: Response<*>, clazz: Type, body: String
) {
    onSuccess?.let {
        val headers = response.headers()
        val code = response.code()
        // The parsed value is typed T? and may be null, so the raw body string is passed along
        // with it.
        val parsedBody: T? = clazz.parseResponse(body)
        it.invoke(RioCloudSuccessResponse(headers, code, parsedBody, body))
    }
}
