/*
 * Builds a RioCloudSuccessResponse from the headers, the code, the body parsed to clazz by
 * parseResponse and the raw body, then hands it to an optional callback.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioCloudSuccessResponse
import com.selradex.rio.util.parseResponse
import java.lang.reflect.Type
import retrofit2.Response

fun deliverSuccess(
    onSuccess: ((RioCloudSuccessResponse<Any>) -> Unit)?,
    response: Response<*>,
    clazz: Type?,
    body: String?
) {
    // clazz!! runs only inside this block, so a null Type throws only when onSuccess is set.
    onSuccess?.let { success ->
        success(
            RioCloudSuccessResponse(
                response.headers(),
                response.code(),
                parseResponse<Any>(clazz!!, body),
                body
            )
        )
    }
}
