/*
 * Parses an already-read success body into the given type and passes the parsed value, raw text,
 * headers and code to the optional onSuccess callback.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioCloudSuccessResponse
import com.selradex.rio.util.parseResponse
import java.lang.reflect.Type
import retrofit2.Response

class SuccessBodyHandler(
    private val onSuccess: ((RioCloudSuccessResponse<Any?>) -> Unit)?,
    private val response: Response<*>,
    private val clazz: Type?,
    private val body: String
)
{
    suspend fun run()
    {
        // When onSuccess is set, clazz must be non-null, since it is asserted below; without a
        // callback, clazz and body are never touched.
        onSuccess?.let {
            it.invoke(
                RioCloudSuccessResponse(
                    response.headers(),
                    response.code(),
                    parseResponse(clazz!!, body),
                    body
                )
            )
        }
    }
}
