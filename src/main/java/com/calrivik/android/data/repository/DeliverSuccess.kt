package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioCloudSuccessResponse
import com.selradex.rio.util.parseResponse
import java.lang.reflect.Type
import retrofit2.Response

/**
 * Parses the raw body with `parseResponse()` and delivers a
 * [RioCloudSuccessResponse] carrying the headers, code, parsed body and raw body.
 */
internal fun <R> deliverSuccess(onSuccess: ((RioCloudSuccessResponse<R>) -> Unit)?, response: Response<*>, clazz: Type?, body: String?) {
    // The parse runs only when onSuccess is non-null, and then a null clazz throws
    // NullPointerException.
    onSuccess?.invoke(
        RioCloudSuccessResponse(
            response.headers(),
            response.code(),
            parseResponse(clazz!!, body) as R,
            body,
        )
    )
}
