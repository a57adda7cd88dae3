/*
 * Parses a successful response's body string into the requested type. It then passes the headers,
 * status code, parsed value and original raw string to onSuccess as a RioCloudSuccessResponse.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioCloudSuccessResponse
import com.selradex.rio.util.parseResponse
import java.lang.reflect.Type
import retrofit2.Response

/**
 * Başarılı HTTP yanıtlarını işlemek için handler
 */
internal fun handleSuccessResponse(
    onSuccess: ((RioCloudSuccessResponse<Any>) -> Unit)?,
    response: Response<*>,
    clazz: Type?,
    body: String
) {
    onSuccess?.let {
        val headers = response.headers()
        val code = response.code()
        // clazz must be non-null whenever onSuccess is set, or the !! throws NullPointerException.
        val body1 = parseResponse<Any>(clazz!!, body)
        it.invoke(RioCloudSuccessResponse(headers, code, body1, body))
    }
}
