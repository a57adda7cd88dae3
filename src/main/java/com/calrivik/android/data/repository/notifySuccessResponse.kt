/*
 * Parses a success body into the type clazz and gives onSuccess a RioCloudSuccessResponse holding
 * both the parsed value and the raw string.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioCloudSuccessResponse
import com.selradex.rio.util.parseResponse
import java.lang.reflect.Type
import retrofit2.Response

internal fun notifySuccessResponse(
    onSuccess: ((RioCloudSuccessResponse<Any?>) -> Unit)?,
    response: Response<*>,
    clazz: Type?,
    body: String,
) {
    // Without onSuccess nothing is parsed, so clazz may be null in that case.
    if (onSuccess != null) {
        // clazz!! throws when clazz is null while onSuccess is set.
        val successResponse: RioCloudSuccessResponse<Any?> = RioCloudSuccessResponse(
            response.headers(),
            response.code(),
            parseResponse(clazz!!, body),
            body,
        )

        onSuccess(successResponse)
    }
}
