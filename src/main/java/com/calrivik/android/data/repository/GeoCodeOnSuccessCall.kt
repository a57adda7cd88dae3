/*
 * Builds a success result for the success callback, parsing body into clazz with parseResponse and
 * passing headers, status code, the parsed value and the raw body to onSuccess.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioCloudSuccessResponse
import com.selradex.rio.util.parseResponse
import java.lang.reflect.Type
import retrofit2.Response

/** Passes the parsed successful response to [onSuccess], if one is set. */
class GeoCodeOnSuccessCall(
    private val onSuccess: ((RioCloudSuccessResponse<Any?>) -> Unit)?,
    private val response: Response<*>,
    private val clazz: Type?,
    private val body: String
) {
    /**
     * Returns null without reading clazz when onSuccess is unset; otherwise clazz must be non-null
     * or the !! throws.
     */
    operator fun invoke(): Unit? =
        onSuccess?.let {
            it(
                RioCloudSuccessResponse<Any?>(
                    response.headers(),
                    response.code(),
                    parseResponse(
                        clazz!!,
                        body
                    ),
                    body
                )
            )
        }
}
