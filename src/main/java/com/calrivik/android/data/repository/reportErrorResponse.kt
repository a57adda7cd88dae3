package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioErrorResponse
import retrofit2.Response

/**
 * The error body is consumed by string(); when there is no error body, null is passed.
 */
private fun reportErrorResponse(onError: ((RioErrorResponse) -> Unit)?, response: Response<*>) {
    onError?.let {
        onError.invoke(
            RioErrorResponse(
                response.headers(),
                response.code(),
                response.errorBody()?.string()
            )
        )
    }
}
