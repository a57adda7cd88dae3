/*
 * Builds a RioCloudSuccessResponse from a Retrofit response and its body text, parsing the body
 * into the given type, then hands it to the optional success callback.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.remote.model.output.GetHomePageOutput
import com.selradex.rio.cloud.RioCloudSuccessResponse
import java.lang.reflect.Type
import kotlinx.coroutines.CoroutineScope
import retrofit2.Response

internal class RioRepositoryImplSuccessBodyHandler(
    private val onSuccess: ((RioCloudSuccessResponse<GetHomePageOutput>) -> Unit)?,
    private val response: Response<*>,
    private val clazz: Type?,
    private val body: String
) : suspend (CoroutineScope) -> Unit? {
    override suspend fun invoke(scope: CoroutineScope): Unit? {
        // clazz must be non-null whenever onSuccess is set, or the !! throws a
        // NullPointerException. With no callback, nothing is parsed. The raw body string is kept
        // beside the parsed value.
        return onSuccess?.invoke(
            RioCloudSuccessResponse(
                response.headers(),
                response.code(),
                com.selradex.rio.util.parseResponse(clazz!!, body),
                body
            )
        )
    }
}
