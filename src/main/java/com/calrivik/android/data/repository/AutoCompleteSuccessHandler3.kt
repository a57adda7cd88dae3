/*
 * Builds a RioCloudSuccessResponse from a Retrofit response and its already-read body string, and
 * hands it to onSuccess when one is set.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioCloudSuccessResponse
import com.selradex.rio.util.parseResponse
import retrofit2.Response
import java.lang.reflect.Type

class AutoCompleteSuccessHandler3(
    private val onSuccess: ((RioCloudSuccessResponse<Any?>) -> Unit)?,
    private val response: Response<*>,
    private val clazz: Type?,
    private val body: String?
) {
    /**
     * clazz must be non-null whenever onSuccess is given, or the !! throws before the callback
     * runs.
     */
    suspend operator fun invoke(): Unit? =
        onSuccess?.invoke(
            RioCloudSuccessResponse(response.headers(), response.code(), parseResponse(clazz!!, body), body)
        )
}
