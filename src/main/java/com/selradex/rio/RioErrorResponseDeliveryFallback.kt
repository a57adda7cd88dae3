/*
 * Passes a failed Retrofit response to an optional error callback.
 */
package com.selradex.rio

import com.selradex.rio.cloud.RioErrorResponse
import okhttp3.ResponseBody
import retrofit2.Response

suspend fun deliverErrorResponseFallback(
    onError: ((RioErrorResponse) -> Unit)?,
    response: Response<ResponseBody?>,
) {
    onError?.let {
        // A null error body gives a null text field.
        it(RioErrorResponse(response.headers(), response.code(), response.errorBody()?.string()))
    }
}
