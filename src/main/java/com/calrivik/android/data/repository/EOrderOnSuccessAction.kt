/*
 * Delivers a successful Retrofit response to an optional callback as a RioCloudSuccessResponse. It
 * carries the headers and code, the body text parsed into the type clazz, and the same text
 * unparsed as rawBody.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioCloudSuccessResponse
import com.selradex.rio.util.parseResponse
import java.lang.reflect.Type
import retrofit2.Response

class EOrderOnSuccessAction(
    private val onSuccess: ((RioCloudSuccessResponse<out Object>) -> Unit)?,
    private val response: Response<Object>,
    private val clazz: Type?,
    private val body: String
){

    fun invoke() {
        when {
            onSuccess == null -> {}
            else -> onSuccess.invoke(
                RioCloudSuccessResponse(
                    headers = response.headers(),
                    code = response.code(),
                    body = parseResponse<Object>(
                        clazz!!,
                        body
                    ),
                    rawBody = body
                )
            )
        }
    }
}
