/*
 * Hands a failed Retrofit response to an optional error callback as a RioErrorResponse.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioErrorResponse
import retrofit2.Response

private suspend fun deleteAccountResponseError3(onError: ((RioErrorResponse) -> Unit)?, response: Response<*>): Any? {
    return onError?.let {
        it(
            RioErrorResponse(response.headers(), response.code(), response.errorBody()?.string())
        )
    }
}
