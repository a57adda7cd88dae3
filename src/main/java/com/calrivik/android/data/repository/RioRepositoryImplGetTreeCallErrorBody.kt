/*
 * Reports a failed Retrofit response to onError, if given, as a RioErrorResponse of headers, code
 * and error body text.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioErrorResponse
import retrofit2.Response

private fun RioRepositoryImplGetTreeCallErrorBody(onError: ((RioErrorResponse) -> Unit)?, response: Response<*>) {
    onError?.let {
        it(RioErrorResponse(response.headers(), response.code(), response.errorBody()?.string()))
    }
}
