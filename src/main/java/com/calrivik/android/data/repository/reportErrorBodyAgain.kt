/*
 * Passes an HTTP error's headers, status code and error body text to onError, returning Unit when
 * it runs and null when onError is null.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioErrorResponse
import kotlinx.coroutines.CoroutineScope
import retrofit2.Response

internal suspend fun reportErrorBodyAgain(scope: CoroutineScope, onError: ((response: RioErrorResponse) -> Unit)?, response: Response<Any>): Unit? =
    onError?.let {
        it(RioErrorResponse(response.headers(), response.code(), response.errorBody()?.string()))
        Unit
    }
