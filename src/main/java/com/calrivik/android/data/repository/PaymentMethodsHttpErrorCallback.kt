/*
 * Rebuilds a failed Retrofit Response as a RioErrorResponse with its headers, status code and
 * error body text. It then hands that to onError, if one is set.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioErrorResponse
import retrofit2.Response

internal class PaymentMethodsHttpErrorCallback(
    private val onError: ((Any?) -> Unit)?,
    private val response: Response<*>
) {
    fun execute() {
        onError?.invoke(
            RioErrorResponse(
                headers = response.headers(),
                code = response.code(),
                rawBody = response.errorBody()?.string()
            )
        )
    }
}
