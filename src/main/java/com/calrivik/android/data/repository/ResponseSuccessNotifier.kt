package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioCloudSuccessResponse
import com.selradex.rio.util.parseResponse
import java.lang.reflect.Type
import retrofit2.Response

private fun notifySuccess(
    onSuccess: ((RioCloudSuccessResponse<Any?>) -> Unit)?,
    response: Response<*>,
    clazz: Type?,
    body: String,
) = onSuccess?.let {
    // clazz must be non-null whenever onSuccess is set; the raw body travels with the parsed
    // value.
    it(
        RioCloudSuccessResponse<Any?>(
            response.headers(),
            response.code(),
            parseResponse(clazz!!, body),
            body,
        ),
    )
}
