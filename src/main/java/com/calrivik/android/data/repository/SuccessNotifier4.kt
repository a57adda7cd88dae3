/*
 * Calls onSuccess with the headers, code, body parsed into clazz and raw body. It takes a
 * Response<String> but reads only headers and code from it; the body comes from the body argument.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioCloudSuccessResponse
import com.selradex.rio.util.parseResponse
import java.lang.reflect.Type
import retrofit2.Response

internal fun successNotifier4(
    onSuccess: ((RioCloudSuccessResponse<Any>) -> Unit)?,
    response: Response<String>,
    clazz: Type?,
    body: String
) {
    if (onSuccess != null) {
        onSuccess.invoke(
            RioCloudSuccessResponse(
                response.headers(),
                response.code(),
                parseResponse(clazz!!, body),
                body
            )
        )
    }
}
