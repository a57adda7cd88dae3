/*
 * Hands a failed Retrofit response to an optional callback as a RioErrorResponse.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioErrorResponse
import retrofit2.Response

/**
 * Builds nothing and returns null when onError is null, because the safe call skips its arguments.
 */
private fun notifyAgreementPolicyError(onError: (RioErrorResponse.() -> Unit)?, response: Response<*>) =
    onError?.invoke(RioErrorResponse(response.headers(), response.code(), response.errorBody()?.string()))
