/*
 * Turns a Retrofit response's headers and status code, plus a body string read beforehand, into a
 * RioCloudSuccessResponse for an optional success callback.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioCloudSuccessResponse
import com.selradex.rio.util.parseResponse
import retrofit2.Response
import java.lang.reflect.Type

private class RioRepositoryImplGetAboutUsSuccess(
    private val onSuccess: ((RioCloudSuccessResponse<Any?>?) -> Unit)?,
    private val response: Response<*>,
    private val clazz: Type?,
    private val body: String
) {
    /**
     * clazz must be non-null once a callback is set, or the !! throws; the raw body is kept beside
     * the parsed result.
     */
    fun invoke() = onSuccess?.invoke(
        RioCloudSuccessResponse<Any?>(
            headers = response.headers(),
            statusCode = response.code(),
            result = clazz!!.parseResponse<Any?>(body),
            body = body
        )
    )
}
