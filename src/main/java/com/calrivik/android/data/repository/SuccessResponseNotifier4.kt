/*
 * Packages success delivery as a suspending function of a CoroutineScope, so it can be handed to a
 * coroutine builder such as withContext. The body is parsed and passed to the callback only when
 * the function runs.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioCloudSuccessResponse
import com.selradex.rio.util.parseResponse
import java.lang.reflect.Type
import kotlinx.coroutines.CoroutineScope
import retrofit2.Response

class SuccessResponseNotifier4(
    private val onSuccess: ((RioCloudSuccessResponse<Any>) -> Unit)?,
    private val response: Response<*>,
    private val clazz: Type?,
    private val body: String,
) : suspend (CoroutineScope) -> Unit? {
    /**
     * Returns null when no callback is set; clazz must be non-null otherwise.
     */
    override suspend fun invoke(scope: CoroutineScope): Unit? {
        return onSuccess?.invoke(
            RioCloudSuccessResponse(
                response.headers(),
                response.code(),
                parseResponse(clazz!!, body),
                body
            )
        )
    }
}
