/*
 * Reports a failed Retrofit response to an optional onError callback as a RioErrorResponse.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioErrorResponse
import kotlinx.coroutines.CoroutineScope
import retrofit2.Response

suspend fun CoroutineScope.reportHttpError(
        onError: ((RioErrorResponse) -> Unit)?,
        response: Response<*>
    ) {
        onError?.let {
            // errorBody() can be null, so the body text passed on may be null.
            it(RioErrorResponse(response.headers(), response.code(), response.errorBody()?.string()))
        }
    }
