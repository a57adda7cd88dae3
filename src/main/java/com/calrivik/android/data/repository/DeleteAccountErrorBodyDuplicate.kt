/*
 * Reports a Retrofit response to an optional error callback as its headers, status code and error
 * body text.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioErrorResponse

import retrofit2.Response

private class DeleteAccountErrorBodyDuplicate(
    private val onError: ((RioErrorResponse) -> Unit)?,
    private val response: Response<*>,
) {
    operator fun invoke() {
        // Without a callback nothing is read or sent; a missing error body passes null as the
        // text.
        onError?.invoke(RioErrorResponse(response.headers(), response.code(), response.errorBody()?.string()))
    }
}
