/*
 * Builds a success response from a Retrofit response's headers, status code, the body parsed into
 * the given type and the raw body text, then passes it to the optional callback.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioCloudSuccessResponse
import com.selradex.rio.util.parseResponse
import java.lang.reflect.Type
import retrofit2.Response

private fun reportSuccess(
    onSuccess: ((RioCloudSuccessResponse<Any>) -> Unit)?,
    response: Response<*>,
    clazz: Type,
    body: String
) {
    // When onSuccess is null, the body is never parsed, because parseResponse only runs inside
    // this block.
    onSuccess?.let {
        onSuccess.invoke(
            RioCloudSuccessResponse(
                response.headers(),
                response.code(),
                (parseResponse(clazz, body)),
                body
            )
        )
    }
}
