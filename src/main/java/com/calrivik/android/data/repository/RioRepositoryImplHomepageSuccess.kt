package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioCloudSuccessResponse
import com.selradex.rio.util.parseResponse
import java.lang.reflect.Type
import retrofit2.Response

/**
 * Returns null without parsing when onSuccess is null; otherwise a null clazz throws
 * NullPointerException before the callback runs.
 */
class RioRepositoryImplHomepageSuccess(
    private val onSuccess: ((RioCloudSuccessResponse<Any?>) -> Unit)?,
    private val response: Response<*>,
    private val clazz: Type?,
    private val body: String
) {
    // Parses the raw body into the requested type and hands it to the success callback
    fun invoke(): Unit? =
            onSuccess?.invoke(
                RioCloudSuccessResponse(
                    response.headers(), response.code(), parseResponse(clazz!!, body),
                    body
                )
            )
        
}
