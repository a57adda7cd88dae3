/*
 * Builds a success result from a Retrofit response and its body text, keeping both the parsed body
 * and the raw text, and passes it to the optional success callback.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioCloudSuccessResponse
import com.selradex.rio.util.parseResponse
import java.lang.reflect.Type
import kotlinx.coroutines.CoroutineScope
import retrofit2.Response

internal class GiftCardCommitParsedSuccess(
    private val onSuccess: ((RioCloudSuccessResponse<Any?>) -> Unit)?,
    private val response: Response<*>,
    private val clazz: Type?,
    private val body: String
) {
    /**
     * clazz must be non-null whenever a callback is set, or the !! throws; with no callback,
     * nothing is parsed.
     */
    suspend operator fun invoke(coroutineScope: CoroutineScope): Unit? {
        return onSuccess?.invoke(
            RioCloudSuccessResponse(
                headers = response.headers(),
                code = response.code(),
                body = parseResponse(clazz!!, body),
                rawBody = body
            )
        )
    }
}
