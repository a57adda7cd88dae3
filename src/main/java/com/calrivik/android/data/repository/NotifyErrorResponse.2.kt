package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioErrorResponse
import retrofit2.Response

private fun notifyErrorResponse(
    onError: ((error: RioErrorResponse) -> Unit)?,
    response: Response<*>
) {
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
