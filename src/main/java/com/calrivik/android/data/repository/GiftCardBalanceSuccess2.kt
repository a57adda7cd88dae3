/*
 * Invoking parses body into clazz's type and reports it, with headers, code and raw text, to
 * onSuccess.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioCloudSuccessResponse
import com.selradex.rio.util.parseResponse
import java.lang.reflect.Type
import retrofit2.Response

class GiftCardBalanceSuccess(private val onSuccess: ((RioCloudSuccessResponse<Any?>) -> Unit)?, private val response: Response<*>, private val clazz: Type?, private val body: String) {
    /**
     * The !! throws on a null clazz, but only when onSuccess is set, since safe-call skips the
     * arguments.
     */
    operator fun invoke() = onSuccess?.invoke(RioCloudSuccessResponse(response.headers(), response.code(), parseResponse(clazz!!, body), body))
}
