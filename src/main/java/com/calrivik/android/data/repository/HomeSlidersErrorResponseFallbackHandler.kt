/*
 * Wraps a failed Retrofit response as a RioErrorResponse and hands it to the optional error
 * callback.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioErrorResponse
import okhttp3.ResponseBody

private class HomeSlidersErrorResponseFallbackHandler(
    private val onError: ((Throwable?) -> Unit)?,
    private val response: retrofit2.Response<ResponseBody>
) {
    fun invoke() {
        // Nothing happens if onError is null.
        onError?.invoke(RioErrorResponse(response.headers(), response.code(), response.errorBody()?.string()))
    }
}
