/*
 * When invoked, parses the stored body text as clazz and gives headers, status code, parsed value
 * and raw text to an optional success callback.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioCloudSuccessResponse
import com.selradex.rio.util.parseResponse
import kotlinx.coroutines.CoroutineScope
import okhttp3.Headers
import retrofit2.Response
import java.lang.reflect.Type

class CraftgateSuccessLambda(
    private val onSuccess: ((RioCloudSuccessResponse<*>) -> Unit)?,
    private val response: Response<*>,
    private val clazz: Type?,
    private val body: String?
) {
    suspend operator fun invoke(scope: CoroutineScope): Any? {
        if (onSuccess != null) {
            val headers: Headers = response.headers()
            val code = response.code()
            // clazz!! throws NullPointerException for a null clazz, but only when a callback is
            // present, since parsing is skipped otherwise.
            val parsed = parseResponse<Any?>(clazz!!, body)
            return onSuccess.invoke(RioCloudSuccessResponse(headers, code, parsed, body))
        }
        return null
    }
}
