package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioCloudSuccessResponse
import com.selradex.rio.util.parseResponse
import java.lang.reflect.Type

class ReturnProductsOnSuccess2(
    private val onSuccess: ((RioCloudSuccessResponse<*>) -> Unit)?,
    private val response: retrofit2.Response<*>,
    private val clazz: Type?,
    private val body: String,
) {
    /**
     * Parses the body into [clazz] and hands it to [onSuccess]; returns null when no callback is set.
     */
    operator fun invoke(): Unit? {
        // Arguments are built only when onSuccess is set, so a null clazz throws
        // NullPointerException only then; without a callback nothing is parsed.
        return onSuccess?.invoke(
            RioCloudSuccessResponse(
                response.headers(),
                response.code(),
                parseResponse<Any?>(clazz!!, body),
                body
            )
        )
    }
}
