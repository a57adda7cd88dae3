/*
 * Turns a failed Retrofit response into a RioErrorResponse and hands it to the error callback, if
 * one was given.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioErrorResponse

import retrofit2.Response

private class DeleteAccountOnErrorResponse(
    private val onError: ((RioErrorResponse) -> Unit)?,
    private val response: Response<*>,
) {
    operator fun invoke() {
        // string() reads the whole error body; a null body passes null as the text.
        onError?.invoke(RioErrorResponse(response.headers(), response.code(), response.errorBody()?.string()))
    }
}
