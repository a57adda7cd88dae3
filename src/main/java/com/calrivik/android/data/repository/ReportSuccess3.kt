/*
 * Builds a success object from a Retrofit response's headers, code, parsed body and raw body text,
 * then passes it to onSuccess if one is set.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioCloudSuccessResponse
import com.selradex.rio.util.parseResponse
import java.lang.reflect.Type
import retrofit2.Response

fun reportSuccess3(onSuccess: ((RioCloudSuccessResponse<Any>) -> Unit)?, response: Response<*>, clazz: Type?, body : String) {
    onSuccess?.apply {
        // Construction happens only inside apply, so clazz!! throws only when a callback exists
        // and clazz is null.
        RioCloudSuccessResponse(
            response.headers(),
            response.code(),
            parseResponse<Any>(clazz!!, body),
            body
        ).also {
            onSuccess.invoke(it)
        }
    }
}
