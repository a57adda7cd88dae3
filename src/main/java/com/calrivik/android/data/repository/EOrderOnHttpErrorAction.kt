/*
 * Reports a failed Retrofit response to an optional callback as a RioErrorResponse with the
 * headers, status code and error body text; a null callback skips building it.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioErrorResponse
import retrofit2.Response

class EOrderOnHttpErrorAction(
    private val onError: ((RioErrorResponse) -> Unit)?,
    private val response: Response<Object>
){

    fun invoke() {
        when {
            onError == null -> {}
            else -> onError.invoke(
                RioErrorResponse(
                    headers = response.headers(),
                    code = response.code(),
                    rawBody = response.errorBody()?.string()
                )
            )
        }
    }
}
