package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioErrorResponse
import retrofit2.Response

private fun notifyHttpError(
    onError: ((RioErrorResponse) -> Unit)?,
    response: Response<*>
) {
    // A missing error body gives a null rawBody. string() consumes the body, so it reads only
    // once.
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
