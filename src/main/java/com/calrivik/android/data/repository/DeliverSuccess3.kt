/*
 * Parses a raw response body into clazz and passes it to onSuccess, together with the headers,
 * code and the raw text.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioCloudSuccessResponse
import com.selradex.rio.util.parseResponse
import java.lang.reflect.Type
import retrofit2.Response

private suspend fun deliverSuccess(
    onSuccess: ((RioCloudSuccessResponse<Any?>) -> Unit)?,
    response: Response<*>,
    clazz: Type?,
    body: String
): Unit? = onSuccess?.let {
    // Without onSuccess nothing is parsed and null is returned; with it, a null clazz throws.
    it(
        RioCloudSuccessResponse(
            response.headers(),
            response.code(),
            parseResponse(clazz!!, body),
            body
        )
    )
}
