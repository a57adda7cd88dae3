/*
 * Builds a RioCloudSuccessResponse from a Retrofit response's headers and code, plus its body text
 * parsed into the given type.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioCloudSuccessResponse
import com.selradex.rio.util.parseResponse
import java.lang.reflect.Type
import retrofit2.Response

/**
 * Nothing is parsed when onSuccess is null; if onSuccess is given and clazz is null, the !!
 * throws.
 */
suspend fun rioOrdersSuccess(onSuccess: (RioCloudSuccessResponse<Any>.() -> Unit)?,
                             response: Response<*>, clazz: Type?, body: String): Unit? = onSuccess?.invoke(RioCloudSuccessResponse(
    response.headers(),
    response.code(),
    clazz!!.parseResponse(body),
    body
))
