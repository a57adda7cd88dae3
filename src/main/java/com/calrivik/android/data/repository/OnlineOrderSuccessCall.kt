/*
 * Builds a RioCloudSuccessResponse from a Retrofit response and its body text, then passes it to
 * the optional onSuccess handler.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioCloudSuccessResponse
import com.selradex.rio.util.parseResponse
import kotlinx.coroutines.CoroutineScope
import retrofit2.Response
import java.lang.reflect.Type

class OnlineOrderSuccessCall(
    private val onSuccess: ((RioCloudSuccessResponse<Any?>) -> Unit)?,
    private val response: Response<*>,
    private val clazz: Type?,
    private val body: String
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // The arguments are built only when onSuccess is set, so clazz!! throws only then. The
        // body is passed twice, once parsed into clazz and once as the raw string.
        onSuccess?.invoke(
            RioCloudSuccessResponse(
                response.headers(),
                response.code(),
                parseResponse(clazz!!, body),
                body
            )
        )
    }
}
