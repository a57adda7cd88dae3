/*
 * Holds a response, its body text and a target type, and when invoked parses the body and passes a
 * success response to the optional callback.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioCloudSuccessResponse
import com.selradex.rio.util.parseResponse
import java.lang.reflect.Type
import retrofit2.Response

class SuccessResponseHandler3(
    private val onSuccess: ((response: RioCloudSuccessResponse<Any?>) -> Unit)?,
    private val response: Response<*>,
    private val clazz: Type?,
    private val body: String
) {
    operator fun invoke() {
        // With no callback nothing is parsed, so a null clazz throws only when a callback exists.
        onSuccess?.run {
            val rioResponse = RioCloudSuccessResponse(
                response.headers(),
                response.code(),
                parseResponse<Any?>(clazz!!, body),
                body
            )

            this.invoke(rioResponse)
        }
    }
}
