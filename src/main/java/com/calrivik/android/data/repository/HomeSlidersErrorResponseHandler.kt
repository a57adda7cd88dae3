/*
 * Reports a failed Retrofit response to the optional error callback as a RioErrorResponse.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioErrorResponse
import okhttp3.ResponseBody

private class HomeSlidersErrorResponseHandler(
    private val onError: ((Throwable?) -> Unit)?,
    private val response: retrofit2.Response<ResponseBody>
) {
    fun invoke() {
        // Reading the body with string() consumes it.
        onError?.invoke(RioErrorResponse(response.headers(), response.code(), response.errorBody()?.string()))
    }
}
