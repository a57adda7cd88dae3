/*
 * Builds a RioCloudSuccessResponse from the response's headers and code, plus the body text parsed
 * into clazz, and passes it to onSuccess if present.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioCloudSuccessResponse
import com.selradex.rio.util.parseResponse

import java.lang.reflect.Type

import retrofit2.Response

internal fun validateOtpSuccessResult(
    onSuccess: ((RioCloudSuccessResponse<Any>) -> Unit)?,
    httpResponse: Response<*>,
    clazz: Type?,
    responseBodyString: String
) = onSuccess?.let {
    onSuccess(
        RioCloudSuccessResponse(
            httpResponse.headers(),
            httpResponse.code(),
            parseResponse(clazz!!, responseBodyString),
            responseBodyString
        )
    )
}
