package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioCloudSuccessResponse
import com.selradex.rio.util.parseResponse
import java.lang.reflect.Type
import retrofit2.Response

// Parses the raw body into the requested type and hands it to onSuccess, if one is set
inline fun <T : Any> deliverSuccessBody(
    noinline onSuccess: ((RioCloudSuccessResponse<T>) -> Unit)?,
    response: Response<*>,
    clazz: Type?,
    body: String
) =
    onSuccess?.invoke(
        RioCloudSuccessResponse(
            response.headers(), response.code(), parseResponse(clazz!!, body), body
        )
    )
