/*
 * Hands a successful Retrofit response's headers, code, parsed body and raw body text to an
 * optional success handler.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioCloudSuccessResponse
import com.selradex.rio.util.parseResponse
import kotlinx.coroutines.CoroutineScope
import retrofit2.Response
import java.lang.reflect.Type

class FaqSuccessCallback(
    private val onSuccess: ((RioCloudSuccessResponse<Any?>) -> Unit)?,
    private val response: Response<*>,
    private val clazz: Type?,
    private val body: String?
) {
    // Parses the already-read body into the requested type and hands it to the success callback.
    suspend operator fun invoke(scope: CoroutineScope): Unit? {
        // With no handler, nothing is parsed and null is returned; otherwise a null clazz throws
        // at the !!.
        return onSuccess?.invoke(
            RioCloudSuccessResponse(
                response.headers(),
                response.code(),
                parseResponse(clazz!!, body),
                body
            )
        )
    }
}
