/*
 * Reports a failed Retrofit response to onError exactly as reportHttpError does. With a null
 * callback nothing is built.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioErrorResponse
import kotlinx.coroutines.CoroutineScope
import retrofit2.Response

suspend fun CoroutineScope.reportHttpErrorDuplicate(
        onError: ((RioErrorResponse) -> Unit)?,
        response: Response<*>
    ) {
        onError?.let {
            // string() reads the error body through, so it can be read only once.
            it(RioErrorResponse(response.headers(), response.code(), response.errorBody()?.string()))
        }
    }
