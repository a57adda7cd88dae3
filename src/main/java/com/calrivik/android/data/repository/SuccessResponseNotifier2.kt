/*
 * Invoking the instance parses the stored body into the given type and passes headers, code,
 * parsed body and raw text to the optional callback.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioCloudSuccessResponse
import com.selradex.rio.util.parseResponse
import java.lang.reflect.Type
import retrofit2.Response

class SuccessResponseNotifier2(
    private val onSuccess: ((RioCloudSuccessResponse<Any>) -> Unit)?,
    private val response: Response<*>,
    private val clazz: Type?,
    private val body: String
) {

    operator fun invoke() {
        val successCallback = onSuccess
        successCallback?.let {
            it(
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
