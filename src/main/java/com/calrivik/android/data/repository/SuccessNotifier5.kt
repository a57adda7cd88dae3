/*
 * Uses named arguments to build a RioCloudSuccessResponse of headers, code, body parsed into clazz
 * and raw body, and passes it to onSuccess when one is set. A null clazz throws only when
 * onSuccess is present.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioCloudSuccessResponse
import com.selradex.rio.util.parseResponse
import retrofit2.Response
import java.lang.reflect.Type

fun successNotifier5(
    onSuccess: ((RioCloudSuccessResponse<Any>) -> Unit)?,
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
