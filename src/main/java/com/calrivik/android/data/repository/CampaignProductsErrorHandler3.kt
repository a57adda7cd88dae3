/*
 * Passes a failed Retrofit response to onError as a RioErrorResponse of its headers, code and
 * error body. Nothing happens when onError is null.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioErrorResponse
import retrofit2.Response

class CampaignProductsErrorHandler3(
    private val onError: ((RioErrorResponse) -> Unit)?,
    private val response: Response<*>
) {
    fun invoke() {
        onError?.invoke(
            RioErrorResponse(response.headers(), response.code(), response.errorBody()?.string())
        )
    }
}
