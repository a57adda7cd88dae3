/*
 * Parses a success body into the given type and passes it, with headers, status and raw text, to
 * an optional callback.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioCloudSuccessResponse
import com.selradex.rio.util.parseResponse
import retrofit2.Response
import java.lang.reflect.Type

private class RioMasterPassSuccessDispatch(
    private val onSuccess: ((RioCloudSuccessResponse<Any?>) -> Unit)?,
    private val response: Response<*>,
    private val clazz: Type?,
    private val body: String
) {
    /**
     * clazz must be non-null whenever onSuccess is set, or the !! throws.
     */
    fun dispatch() = onSuccess?.invoke(
        RioCloudSuccessResponse(response.headers(), response.code(), parseResponse(clazz!!, body), body)
    )
}
