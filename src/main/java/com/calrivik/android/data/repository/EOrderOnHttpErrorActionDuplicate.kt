/*
 * Builds a RioErrorResponse from a failed Retrofit response's headers, code and error body text,
 * and passes it to an optional callback; a null callback does nothing.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioErrorResponse
import retrofit2.Response

class EOrderOnHttpErrorActionDuplicate(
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
