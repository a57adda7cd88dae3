/*
 * Parses a successful response body into the given type and passes it, with the headers, status
 * code and raw text, to an optional success callback.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioCloudSuccessResponse
import com.selradex.rio.util.parseResponse
import java.lang.reflect.Type
import com.calrivik.android.data.remote.model.output.AvailableReturnSlotsOutput
import retrofit2.Response

private fun invokeSuccessCallback(
    onSuccess: ((RioCloudSuccessResponse<AvailableReturnSlotsOutput>) -> Unit)?,
    response: Response<*>,
    clazz: Type?,
    body: String,
) {
    onSuccess?.let {
        it(
            RioCloudSuccessResponse(
                headers = response.headers(),
                code = response.code(),
                body = parseResponse(
                    clazz!!,
                    body
                ),
                rawBody = body,
            )
        )
    }
}
