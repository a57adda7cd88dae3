/*
 * Turns a Retrofit response and its body text into a typed success result for an optional
 * callback.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioCloudSuccessResponse
import com.selradex.rio.util.parseResponse
import java.lang.reflect.Type
import retrofit2.Response

/**
 * With onSuccess set, a null clazz throws NullPointerException; the raw body string is kept beside
 * the parsed value.
 */
private suspend fun <T> RioRepositoryImpl.uploadSuccess(
    onSuccess: ((RioCloudSuccessResponse<T>) -> Unit)?,
    response: Response<*>,
    clazz: Type?,
    body: String
) = onSuccess?.invoke(RioCloudSuccessResponse(response.headers(), response.code(), clazz!!.parseResponse(body), body))
