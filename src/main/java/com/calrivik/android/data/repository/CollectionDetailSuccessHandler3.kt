/*
 * Builds a RioCloudSuccessResponse from a retrofit Response and a raw body string, keeping both
 * the parsed value and the raw text.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioCloudSuccessResponse
import com.selradex.rio.util.parseResponse
import retrofit2.Response
import java.lang.reflect.Type

/** Parses [body] into [clazz] and passes the result to [onSuccess]. */
internal class CollectionDetailSuccessHandler3(
    private val onSuccess: ((RioCloudSuccessResponse<Any?>) -> Unit)?,
    private val response: Response<*>,
    private val clazz: Type?,
    private val body: String?,
) {
    operator fun invoke() {
        // Without onSuccess the handler returns before any parsing. Otherwise clazz must be
        // non-null, because clazz!! throws NullPointerException.
        val cb = onSuccess ?: return
        cb(
            RioCloudSuccessResponse(
                response.headers(),
                response.code(),
                parseResponse(clazz!!, body),
                body,
            )
        )
    }
}
