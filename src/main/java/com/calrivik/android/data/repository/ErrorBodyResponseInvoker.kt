/*
 * Builds a RioErrorResponse from a failed response's headers, code and error text and passes it to
 * the optional callback; with no callback it returns null without reading the body.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioErrorResponse
import kotlinx.coroutines.CoroutineScope
import okhttp3.Headers
import okhttp3.ResponseBody
import retrofit2.Response

// Wraps the failed response and its error body text for [onError], if one was given.
class ErrorBodyResponseInvoker(private val onError: ((RioErrorResponse) -> Unit)?, private val response: Response<*>) : suspend (CoroutineScope) -> Unit? {

    override suspend fun invoke(scope: CoroutineScope): Unit? {
        val callback = this.onError ?: return null
        val headers: Headers = this.response.headers()
        val code: Int = this.response.code()
        val errorBody: ResponseBody? = this.response.errorBody()
        // ResponseBody.string() reads and closes the body, so it can be read only once; a missing
        // error body gives null text.
        val errorText: String? = errorBody?.string()
        val errorResponse = RioErrorResponse(headers, code, errorText)
        return callback.invoke(errorResponse)
    }
}
