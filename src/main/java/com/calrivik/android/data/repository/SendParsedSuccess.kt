/*
 * Parses an already-read body string into the given type. It passes the result, with the
 * response's headers, code and the raw string, to onSuccess.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioCloudSuccessResponse
import com.selradex.rio.util.parseResponse
import java.lang.reflect.Type
import retrofit2.Response

suspend fun sendParsedSuccess(
    onSuccess: ((RioCloudSuccessResponse<Any?>) -> Unit)?,
    response: Response<*>,
    clazz: Type?,
    bodyString: String,
) {
    onSuccess?.let { onSuccess ->
        onSuccess(
            RioCloudSuccessResponse(
                response.headers(),
                response.code(),
                parseResponse(clazz!!, bodyString),
                bodyString,
            )
        )
    }
}
