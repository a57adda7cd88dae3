/*
 * Builds a RioCloudSuccessResponse from a Retrofit response, keeping both the body parsed as clazz
 * and the raw body string, and passes it to onSuccess if one is given.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioCloudSuccessResponse
import com.selradex.rio.util.parseResponse
import java.lang.reflect.Type
import retrofit2.Response

internal fun deliverSuccess(onSuccess: ((Any?) -> Unit)?, response: Response<*>, clazz: Type?, body: String?) {
    if (onSuccess != null) {
        onSuccess.invoke(
            RioCloudSuccessResponse(
                response.headers(),
                response.code(),
                parseResponse(clazz!!, body) as Any?,
                body
            )
        )
    }
}
