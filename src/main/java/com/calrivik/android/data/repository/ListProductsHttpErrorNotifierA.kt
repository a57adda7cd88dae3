/*
 * Wraps a Retrofit response's headers, status code and error body text in a RioErrorResponse and
 * passes it to an optional callback.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioErrorResponse
import retrofit2.Response

internal inline fun notifyListProductsHttpErrorA(
    noinline onError: ((RioErrorResponse) -> Unit)?,
    response: Response<*>,
) {
    // The body text is null when the response has no error body.
    onError?.invoke(RioErrorResponse(response.headers(), response.code(), response.errorBody()?.string()))
}
