/*
 * Delivers a successful response to an optional callback, pairing its headers and status code with
 * the body parsed into the given Type and the raw body string.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioCloudSuccessResponse
import com.selradex.rio.util.parseResponse
import java.lang.reflect.Type
import retrofit2.Response

class KurbanSalesInfoSuccessAction(
    private val onSuccess: ((RioCloudSuccessResponse<Any?>) -> Unit)?,
    private val response: Response<*>,
    private val clazz: Type?,
    private val body: String
) {
    suspend operator fun invoke() {
        onSuccess?.apply {
            // clazz must be non-null whenever onSuccess is set, or the !! below throws.
            invoke(
                RioCloudSuccessResponse(
                    response.headers(),
                    response.code(),
                    clazz!!.parseResponse(body),
                    body
                )
            )
        }
    }
}
