/*
 * Wraps a successful Retrofit response's headers, status code, parsed body and raw body string in
 * a RioCloudSuccessResponse for an optional callback.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.util.parseResponse

class KurbanDonationSuccessHandler internal constructor(
    private val onSuccess: ((com.selradex.rio.cloud.RioCloudSuccessResponse<Any?>) -> Unit)?,
    private val response: retrofit2.Response<*>,
    private val clazz: java.lang.reflect.Type?,
    private val body: String,
) {
    operator fun invoke(): Unit? {
        // clazz may be null only when no callback is given, because the !! below throws if a
        // callback exists without a type.
        val co = onSuccess ?: return null
        co.invoke(
            com.selradex.rio.cloud.RioCloudSuccessResponse(
                response.headers(),
                response.code(),
                clazz!!.parseResponse(body),
                body
            )
        )
        return Unit
    }
}
