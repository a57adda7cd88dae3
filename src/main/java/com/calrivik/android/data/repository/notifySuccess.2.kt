package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioCloudSuccessResponse
import com.selradex.rio.util.parseResponse
import retrofit2.Response
import java.lang.reflect.Type

fun notifySuccess(
    onSuccess: ((RioCloudSuccessResponse<*>) -> Unit)?,
    response: Response<*>,
    clazz: Type?,
    body: String
) {
    // The arguments are evaluated only when onSuccess is set, so clazz must then be non-null.
    onSuccess?.invoke(
        RioCloudSuccessResponse(
            response.headers(),
            response.code(),
            parseResponse(clazz!!, body),
            body
        )
    )
}
