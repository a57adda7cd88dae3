/*
 * Builds a RioCloudSuccessResponse from a Retrofit response and its already-read body string,
 * parsing that string into clazz, and passes it to an optional success callback.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioCloudSuccessResponse
import com.selradex.rio.util.parseResponse
import kotlinx.coroutines.CoroutineScope
import java.lang.reflect.Type
import retrofit2.Response
import com.calrivik.android.data.remote.model.output.superapp.OnlineOrderReturnUploadImageResponse

class OnlineOrderReturnUploadImageSuccessDispatcher(private val onSuccess: ((RioCloudSuccessResponse<OnlineOrderReturnUploadImageResponse>) -> Unit)?, private val response: Response<*>, private val clazz: Type?, private val body: String) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Parsing runs only when a callback exists. clazz must be non-null here or !! throws, and
        // any exception from parseResponse propagates out of invoke.
        this.onSuccess?.let { onSuccess ->
            onSuccess(
                RioCloudSuccessResponse(
                    headers = this.response.headers(),
                    code = this.response.code(),
                    body = parseResponse(this.clazz!!, this.body),
                    rawBody = this.body
                )
            );
        }
    }
}
