package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioCloudSuccessResponse
import com.selradex.rio.util.parseResponse
import java.lang.reflect.Type
import retrofit2.Response

// Parses the raw body into the given type and passes it to onSuccess, if one is set.
class SuccessBodyHandler5<O : Any?>(
    private val onSuccess: ((RioCloudSuccessResponse<O?>) -> Unit)?,
    private val response: Response<*>,
    private val clazz: Type?,
    private val body: String
) {
    /**
     * clazz is dereferenced only when onSuccess is set, and a null clazz then throws. The cast to
     * O? is unchecked.
     */
    suspend fun handle(): Unit? {
        return onSuccess?.invoke(
            RioCloudSuccessResponse(
                response.headers(),
                response.code(),
                parseResponse(clazz!!, body) as O?,
                body
            )
        )
    }
}
