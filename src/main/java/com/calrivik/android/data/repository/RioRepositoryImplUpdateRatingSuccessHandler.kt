/*
 * Parses the response body text into T and hands it, with headers, status code and raw body, to an
 * optional onSuccess callback.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioCloudSuccessResponse
import com.selradex.rio.util.parseResponse
import retrofit2.Response
import java.lang.reflect.Type

class RioRepositoryImplUpdateRatingSuccessHandler<T : Any>(
    private val onSuccess: ((RioCloudSuccessResponse<T>) -> Unit)?,
    private val response: Response<*>,
    private val clazz: Type?,
    private val body: String
) {
    fun execute() {
        // When onSuccess is null nothing is parsed; otherwise a null clazz makes the !! throw.
        onSuccess?.invoke(
            RioCloudSuccessResponse(
                response.headers(),
                response.code(),
                parseResponse(clazz!!, body),
                body,
            )
        )
    }
}
