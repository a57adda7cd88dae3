/*
 * A suspend callback that turns a failed Retrofit response into a RioErrorResponse and hands it to
 * onError.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioErrorResponse
import kotlinx.coroutines.CoroutineScope
import retrofit2.Response

class SignUpErrorResponse(
    val onError: ((RioErrorResponse) -> Unit)?,
    val response: Response<*>,
) : suspend (CoroutineScope) -> Unit? {
    override suspend fun invoke(scope: CoroutineScope): Unit? {
        // With a null onError nothing is built and null is returned.
        return onError?.invoke(
            RioErrorResponse(
                response.headers(),
                response.code(),
                response.errorBody()?.string()
            )
        )
    }
}
