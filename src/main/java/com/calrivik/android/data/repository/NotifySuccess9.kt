/*
 * Builds a success object from a Retrofit response and hands it to onSuccess. Nothing is parsed
 * when no callback is set.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioCloudSuccessResponse
import com.selradex.rio.util.parseResponse
import retrofit2.Response
import java.lang.reflect.Type

suspend fun notifySuccess9(
    onSuccess: ((RioCloudSuccessResponse<*>) -> Unit)?,
    response: Response<*>,
    clazz: Type?,
    body: String
) {
    onSuccess?.let {
        // The parse runs only inside the let block, so a null clazz throws only when a callback
        // exists.
        val data: Any? = parseResponse(clazz!!, body)
        // The raw body string is kept next to the parsed data.
        val rioResponse = RioCloudSuccessResponse(
            response.headers(),
            response.code(),
            data,
            body
        )
        onSuccess(rioResponse)
    }
}
