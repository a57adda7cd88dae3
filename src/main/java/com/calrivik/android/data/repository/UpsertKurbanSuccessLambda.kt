/*
 * Defers success reporting: invoking it parses body into clazz's type and passes headers, status
 * code, parsed value and raw body to onSuccess.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioCloudSuccessResponse
import com.selradex.rio.util.parseResponse

// Lambda — UpsertKurban — response parse edilince success callback
internal class UpsertKurbanSuccessLambda(
    private val onSuccess: ((RioCloudSuccessResponse<Any?>) -> Unit)?,
    private val response: retrofit2.Response<*>,
    private val clazz: java.lang.reflect.Type?,
    private val body: String,
) : () -> Unit {
    override fun invoke() {
        // clazz must be non-null whenever onSuccess is set, or clazz!! throws
        // NullPointerException; a null onSuccess skips parsing entirely.
        onSuccess?.let { callback ->
            callback(
                RioCloudSuccessResponse(
                    response.headers(),
                    response.code(),
                    parseResponse(clazz!!, body),
                    body,
                ),
            )
        }
    }
}
