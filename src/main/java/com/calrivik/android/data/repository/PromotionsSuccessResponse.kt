/*
 * Builds a RioCloudSuccessResponse from a Retrofit response and its already read body text, then
 * hands it to an optional success callback.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioCloudSuccessResponse
import com.selradex.rio.util.parseResponse
import retrofit2.Response
import java.lang.reflect.Type

class PromotionsSuccessResponse<T>(
    private val onSuccess: ((RioCloudSuccessResponse<T>) -> Unit)?,
    private val response: Response<*>,
    private val clazz: Type,
    private val body: String
) {

    operator fun invoke() {
        // The body is parsed into clazz only when a callback is set, and the raw text is kept
        // beside the parsed value.
        onSuccess?.invoke(
            RioCloudSuccessResponse(
                response.headers(),
                response.code(),
                clazz.parseResponse(body),
                body
            )
        )
    }
}
