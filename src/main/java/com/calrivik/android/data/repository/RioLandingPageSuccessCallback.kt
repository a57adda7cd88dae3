/*
 * Wraps an optional success listener; when run, it parses the raw body into the given type and
 * passes headers, status code, parsed value and raw body to that listener.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioCloudSuccessResponse
import com.selradex.rio.util.parseResponse
import java.lang.reflect.Type
import retrofit2.Response

/**
 * Helper class for executing success callbacks with the parsed response
 */
private class RioLandingPageSuccessCallback(
    private val onSuccess: ((RioCloudSuccessResponse<*>) -> Unit)?,
    private val response: Response<*>,
    private val clazz: Type?,
    private val body: String
) {
    /**
     * Yields null without parsing when onSuccess is null; otherwise clazz must be non-null, or the
     * !! throws.
     */
    fun execute(): Unit? = onSuccess?.let {
        it(
            RioCloudSuccessResponse(
                response.headers(),
                response.code(),
                parseResponse<Any?>(clazz!!, body),
                body
            )
        )
    }
}
