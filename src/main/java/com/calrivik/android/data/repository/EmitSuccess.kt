/*
 * Parses body as clazz and passes it, with the reply's headers, code and raw text, to onSuccess.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioCloudSuccessResponse
import com.selradex.rio.util.parseResponse
import java.lang.reflect.Type
import retrofit2.Response

internal fun emitSuccess(
    onSuccess: ((RioCloudSuccessResponse<Any>) -> Unit)?,
    response: Response<String>,
    clazz: Type?,
    body: String
) {
    // clazz is only dereferenced when onSuccess is set, so a null clazz throws only then.
    onSuccess?.let { invoke ->
        invoke(
            RioCloudSuccessResponse(
                response.headers(),
                response.code(),
                parseResponse(clazz!!, body),
                body
            )
        )
    }
}
