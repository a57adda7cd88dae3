package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioErrorResponse
import retrofit2.Response

private suspend fun deliverErrorResponse(
    onError: ((RioErrorResponse) -> Unit)?,
    response: Response<*>
): Unit? = onError?.let {
    // A missing error body gives a null raw body. Reading the body consumes it.
    it(RioErrorResponse(response.headers(), response.code(), response.errorBody()?.string()))
}
