/*
 * Wraps a Retrofit response's headers and status code, the body parsed to the given type, and the
 * raw body text into a RioCloudSuccessResponse for an optional callback.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioCloudSuccessResponse
import com.selradex.rio.util.parseResponse
import java.lang.reflect.Type
import retrofit2.Response

/**
 * A null clazz throws only when onSuccess is set, since the safe call skips evaluating arguments.
 */
private fun notifyAgreementPolicySuccess(
    onSuccess: (RioCloudSuccessResponse<Any?>.() -> Unit)?,
    response: Response<*>,
    clazz: Type?,
    body: String,
) = onSuccess?.invoke(
    RioCloudSuccessResponse(response.headers(), response.code(), clazz!!.parseResponse<Any?>(body), body),
)
