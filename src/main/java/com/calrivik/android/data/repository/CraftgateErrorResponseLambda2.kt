/*
 * When invoked, builds a RioErrorResponse from a failed Retrofit response and gives it to an
 * optional error callback.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioErrorResponse
import kotlinx.coroutines.CoroutineScope
import okhttp3.Headers
import okhttp3.ResponseBody
import retrofit2.Response

class CraftgateErrorResponseLambda2(
    private val onError: ((RioErrorResponse) -> Unit)?,
    private val response: Response<*>
) {
    /**
     * The scope is unused; the result is Unit when the callback runs and null when none was given.
     */
    suspend operator fun invoke(scope: CoroutineScope): Any? {
        if (onError != null) {
            val headers: Headers = response.headers()
            val code = response.code()
            val errorBody: ResponseBody? = response.errorBody()
            return onError.invoke(RioErrorResponse(headers, code, errorBody?.string()))
        }
        return null
    }
}
