package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioErrorResponse
import retrofit2.Response

private fun notifyHttpErrorAlt(
    onError: ((RioErrorResponse) -> Unit)?,
    response: Response<*>
) {
    // The error body is read only when onError is set, and a null errorBody gives a null rawBody.
    onError?.let {
        it(
            RioErrorResponse(
                headers = response.headers(),
                code = response.code(),
                rawBody = response.errorBody()?.string()
            )
        )
    }
}
