package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioCloudSuccessResponse
import com.selradex.rio.util.parseResponse
import java.lang.reflect.Type
import retrofit2.Response

fun notifySuccess(
    onSuccess: ((RioCloudSuccessResponse<Any?>) -> Unit)?,
    response: Response<*>,
    clazz: Type?,
    body: String?,
) {
    // clazz must be non-null whenever onSuccess is given, or this throws. rawBody keeps the
    // unparsed text next to the parsed body.
    onSuccess?.let {
        it.invoke(
            RioCloudSuccessResponse(
                headers = response.headers(),
                code = response.code(),
                body = parseResponse(
                    clazz!!,
                    body,
                ),
                rawBody = body,
            )
        )
    }
}
