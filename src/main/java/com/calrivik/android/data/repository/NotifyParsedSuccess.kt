/*
 * Builds a success object from a response's headers, status code, parsed body and raw text, and
 * hands it to an optional callback.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioCloudSuccessResponse
import com.selradex.rio.util.parseResponse
import java.lang.reflect.Type
import retrofit2.Response

private fun notifyParsedSuccess(
    onSuccess: ((RioCloudSuccessResponse<Any?>) -> Unit)?,
    response: Response<*>,
    clazz: Type?,
    body: String
) {
    // With no callback given, the body is never parsed.
    onSuccess?.let {
        it(
            RioCloudSuccessResponse(
                response.headers(),
                response.code(),
                parseResponse<Any>(clazz!!, body),
                body
            )
        )
    }
}
