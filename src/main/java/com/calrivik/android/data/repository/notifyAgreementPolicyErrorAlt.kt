/*
 * Turns a failed Retrofit response into a RioErrorResponse for an optional callback.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioErrorResponse
import retrofit2.Response

/**
 * A response with no error body passes null as the third constructor argument.
 */
private fun notifyAgreementPolicyErrorAlt(onError: (RioErrorResponse.() -> Unit)?, response: Response<*>) =
    onError?.invoke(RioErrorResponse(response.headers(), response.code(), response.errorBody()?.string()))
