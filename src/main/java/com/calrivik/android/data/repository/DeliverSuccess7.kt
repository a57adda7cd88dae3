package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioCloudSuccessResponse
import com.selradex.rio.util.parseResponse
import java.lang.reflect.Type
import retrofit2.Response

@Suppress("NOTHING_TO_INLINE")
private suspend inline fun deliverSuccess(
    onSuccess: ((RioCloudSuccessResponse<Any>) -> Unit)?,
    response: Response<*>,
    clazz: Type?,
    body: String
) {
    // clazz must not be null here, or !! throws. rawBody keeps the unparsed text.
    onSuccess?.invoke(
        RioCloudSuccessResponse(
            headers = response.headers(),
            code = response.code(),
            body = parseResponse(clazz!!, body),
            rawBody = body
        )
    )
}
