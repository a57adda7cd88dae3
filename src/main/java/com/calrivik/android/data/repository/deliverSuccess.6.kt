package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioCloudSuccessResponse
import com.selradex.rio.util.parseResponse
import java.lang.reflect.Type
import retrofit2.Response

suspend inline fun deliverSuccess(
    noinline onSuccess: ((RioCloudSuccessResponse<*>) -> Unit)?,
    response: Response<*>,
    clazz: Type?,
    body: String
) {
    // The arguments, including the parse, are evaluated only when onSuccess is non-null. Then
    // clazz must be non-null, or !! throws.
    onSuccess?.invoke(
        RioCloudSuccessResponse(
            response.headers(),
            response.code(),
            parseResponse(clazz!!, body),
            body
        )
    )
}
