/*
 * Parses a raw body into a RioCloudSuccessResponse of T and passes it to onSuccess. With no
 * onSuccess nothing is parsed, and a null clazz throws at clazz!!.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioCloudSuccessResponse
import com.selradex.rio.util.parseResponse
import java.lang.reflect.Type
import retrofit2.Response

inline fun <T> deliverSuccess4(
    noinline onSuccess: ((RioCloudSuccessResponse<T>) -> Unit)?,
    response: Response<*>,
    clazz: Type?,
    body: String,
) {
    onSuccess?.let {
        val res = RioCloudSuccessResponse<T>(
            headers = response.headers(),
            code = response.code(),
            body = parseResponse<T>(clazz!!, body),
            rawBody = body,
        )
        it.invoke(res)
    }
}
