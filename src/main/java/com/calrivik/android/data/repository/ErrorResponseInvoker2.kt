/*
 * A suspend function object taking a CoroutineScope. It turns a Retrofit response into a
 * RioErrorResponse for onError. The scope argument is not read.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioErrorResponse
import kotlinx.coroutines.CoroutineScope
import okhttp3.Headers
import okhttp3.ResponseBody
import retrofit2.Response

// Wraps the failed response and its error body text for [onError], if one was given.
class ErrorResponseInvoker2(private val onError: ((RioErrorResponse) -> Unit)?, private val response: Response<*>) : suspend (CoroutineScope) -> Unit? {

    override suspend fun invoke(scope: CoroutineScope): Unit? {
        // Returns null before touching the response when no callback was given; otherwise the
        // result is the callback's Unit.
        val callback = this.onError ?: return null
        val headers: Headers = this.response.headers()
        val code: Int = this.response.code()
        val errorBody: ResponseBody? = this.response.errorBody()
        // ResponseBody.string() reads the whole body into memory and closes it, so it can be read
        // only once.
        val errorText: String? = errorBody?.string()
        val errorResponse = RioErrorResponse(headers, code, errorText)
        return callback.invoke(errorResponse)
    }
}
