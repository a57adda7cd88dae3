/*
 * Packs a Retrofit response's headers, status code and error body text into a RioErrorResponse for
 * an optional error callback.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioErrorResponse
import retrofit2.Response

internal inline fun notifyListProductsHttpErrorB(
    noinline onError: ((RioErrorResponse) -> Unit)?,
    response: Response<*>,
) {
    onError?.invoke(RioErrorResponse(response.headers(), response.code(), response.errorBody()?.string()))
}
