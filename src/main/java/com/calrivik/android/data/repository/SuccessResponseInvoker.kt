/*
 * Parses an already-read body string into the requested type and hands headers, code, parsed value
 * and raw text to the optional success callback; with no callback nothing is parsed and null is
 * returned.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioCloudSuccessResponse
import com.selradex.rio.util.parseResponse
import java.lang.reflect.Type
import kotlinx.coroutines.CoroutineScope
import okhttp3.Headers
import retrofit2.Response

// Parses the raw body into [clazz] and hands the wrapped result to [onSuccess], if one was given.
class SuccessResponseInvoker(private val onSuccess: ((RioCloudSuccessResponse<Any?>) -> Unit)?, private val response: Response<*>, private val clazz: Type?, private val body: String) : suspend (CoroutineScope) -> Unit? {

    override suspend fun invoke(scope: CoroutineScope): Unit? {
        val callback = this.onSuccess ?: return null
        val headers: Headers = this.response.headers()
        val code: Int = this.response.code()
        // clazz must be non-null whenever a callback is set, or the !! throws a
        // NullPointerException before the callback runs.
        val parsed: Any? = parseResponse(this.clazz!!, this.body)
        val rawBody: String = this.body
        val successResponse = RioCloudSuccessResponse(headers, code, parsed, rawBody)
        return callback.invoke(successResponse)
    }
}
