/*
 * Parses an already-read body string into clazz through the parseResponse extension. The result,
 * the response's headers and code, and the raw string then go to onSuccess when it is set.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioCloudSuccessResponse
import com.selradex.rio.util.parseResponse
import retrofit2.Response
import java.lang.reflect.Type

class CampaignProductsSuccessHandler3(
    private val onSuccess: ((RioCloudSuccessResponse<Any?>) -> Unit)?,
    private val response: Response<*>,
    private val clazz: Type?,
    private val body: String
) {
    fun invoke() {
        onSuccess?.invoke(
            RioCloudSuccessResponse(response.headers(), response.code(), clazz!!.parseResponse(body), body)
        )
    }
}
