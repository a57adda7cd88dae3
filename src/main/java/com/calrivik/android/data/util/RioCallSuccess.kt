/*
 * Packs headers, status code, the raw body and that body parsed into the given type for an
 * optional success callback.
 */
package com.calrivik.android.data.util

import com.selradex.rio.cloud.RioCloudSuccessResponse
import com.selradex.rio.util.parseResponse
import java.lang.reflect.Type
import retrofit2.Response

internal fun <T> rioCallSuccess(onSuccess: ((RioCloudSuccessResponse<T>) -> Unit)?, response: Response<*>, clazz: Type?, body: String?) {
    onSuccess?.let {
        // clazz must not be null here, or this throws.
        it(RioCloudSuccessResponse(response.headers(), response.code(), parseResponse(clazz!!, body), body))
    }
}
