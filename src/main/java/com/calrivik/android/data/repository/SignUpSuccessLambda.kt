/*
 * Suspend callback that parses the raw body text into clazz and delivers it to onSuccess, along
 * with the headers, status code and raw text.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioCloudSuccessResponse
import com.selradex.rio.util.parseResponse
import kotlinx.coroutines.CoroutineScope
import retrofit2.Response
import java.lang.reflect.Type

class SignUpSuccessLambda(
    val onSuccess: ((RioCloudSuccessResponse<Any?>) -> Unit)?,
    val response: Response<*>,
    val clazz: Type?,
    val body: String,
) :
    suspend (CoroutineScope) -> Unit? {
    /**
     * Parsing runs only when onSuccess is non-null, and clazz must then be non-null or the !!
     * throws NullPointerException.
     */
    override suspend fun invoke(scope: CoroutineScope): Unit? = onSuccess?.invoke(
        RioCloudSuccessResponse(
            response.headers(),
            response.code(),
            parseResponse(clazz!!, body),
            body
        )
    )
}
