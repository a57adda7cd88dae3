/*
 * Delivers a successful Retrofit response later: invoking it parses the pre-read body into clazz
 * and passes headers, code, parsed value and raw body to onSuccess.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioCloudSuccessResponse
import com.selradex.rio.util.parseResponse
import java.lang.reflect.Type

class RioRepositoryImplIdentityInfoSuccessCallback(
    private val onSuccess: ((RioCloudSuccessResponse<Any?>) -> Unit)?,
    private val response: retrofit2.Response<*>,
    private val clazz: Type?,
    private val body: String
) {
    operator fun invoke() {
        // clazz must be non-null whenever onSuccess is set, or !! throws NullPointerException.
        onSuccess?.invoke(
            RioCloudSuccessResponse(
                response.headers(),
                response.code(),
                clazz!!.parseResponse(body),
                body
            )
        )
    }
}
