/*
 * Builds a success result from a Retrofit response and its body string, giving the optional
 * callback both the body parsed into the given type and the raw text.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.remote.model.output.superapp.OnlineOrderCancelResponse
import com.selradex.rio.cloud.RioCloudSuccessResponse
import com.selradex.rio.util.parseResponse
import java.lang.reflect.Type
import retrofit2.Response

internal class OnlineOrderCancelSuccessBodyHandler(
    private val onSuccess: ((RioCloudSuccessResponse<OnlineOrderCancelResponse>) -> Unit)?,
    private val response: Response<*>,
    private val clazz: Type?,
    private val body: String
) {
    fun execute() {
        // When a callback is given, clazz must not be null; the !! check throws before the
        // callback runs.
        onSuccess?.let {
            it.invoke(
                RioCloudSuccessResponse(
                    response.headers(),
                    response.code(),
                    parseResponse(clazz!!, body),
                    body
                )
            )
        }
    }
}
