/*
 * Parses a success body into the given type and passes it, along with the reply's headers, code
 * and raw text, to an optional callback.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioCloudSuccessResponse
import com.selradex.rio.util.parseResponse
import java.lang.reflect.Type
import retrofit2.Response

suspend fun onlineOrderReturnSuccess(onSuccess: ((RioCloudSuccessResponse<Any>) -> kotlin.Unit)?, response: Response<*>, clazz: Type?, body: String) {
    if (onSuccess == null) return
    // clazz must be non-null whenever onSuccess is given, because the !! throws otherwise.
    onSuccess(RioCloudSuccessResponse(response.headers(), response.code(), parseResponse(clazz!!, body), body))
}
