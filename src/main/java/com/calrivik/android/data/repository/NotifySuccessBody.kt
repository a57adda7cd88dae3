/*
 * Parses an already-read body string into the type given by clazz. It passes the result, with the
 * response's headers, code and the raw text, to onSuccess; without a callback nothing happens.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioCloudSuccessResponse
import com.selradex.rio.util.parseResponse
import java.lang.reflect.Type
import retrofit2.Response

private fun notifySuccessBody(
    onSuccess: ((res: RioCloudSuccessResponse<Any?>) -> Unit)?,
    response: Response<*>,
    clazz: Type?,
    body: String,
) {
    onSuccess?.let {
        it(
            RioCloudSuccessResponse(
                headers = response.headers(),
                code = response.code(),
                body = parseResponse(clazz!!, body),
                rawBody = body
            )
        )
    }
}
