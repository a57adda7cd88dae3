/*
 * Packages a failed Retrofit response for an optional error callback.
 */
package com.selradex.rio

import com.selradex.rio.cloud.RioErrorResponse
import okhttp3.ResponseBody
import retrofit2.Response

suspend fun deliverErrorResponse(
    onError: ((RioErrorResponse) -> Unit)?,
    response: Response<ResponseBody?>,
) {
    // With no callback, the error body is never read.
    onError?.let {
        it(RioErrorResponse(response.headers(), response.code(), response.errorBody()?.string()))
    }
}
