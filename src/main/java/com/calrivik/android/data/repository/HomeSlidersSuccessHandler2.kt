/*
 * Hands onSuccess, if set, a RioCloudSuccessResponse built from a Retrofit response, holding both
 * the body parsed into clazz and the raw body text.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioCloudSuccessResponse
import com.selradex.rio.util.parseResponse
import okhttp3.ResponseBody
import java.lang.reflect.Type

private class HomeSlidersSuccessHandler2(
    private val onSuccess: ((RioCloudSuccessResponse<Any?>) -> Unit)?,
    private val response: retrofit2.Response<ResponseBody>,
    private val clazz: Type?,
    private val body: String?
) {
    fun invoke() {
        // Arguments are evaluated only when onSuccess is non-null. Then clazz must be non-null, or
        // !! throws NullPointerException.
        onSuccess?.invoke(RioCloudSuccessResponse(response.headers(), response.code(), parseResponse(clazz!!, body), body))
    }
}
