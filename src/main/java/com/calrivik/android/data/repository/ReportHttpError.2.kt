package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioErrorResponse
import retrofit2.Response

fun reportHttpError(
    onError: ((RioErrorResponse) -> Unit)?,
    response: Response<*>,
) {
    // errorBody().string() consumes the body stream, so it can be read only once per response.
    onError?.let {
        it.invoke(
            RioErrorResponse(
                headers = response.headers(),
                code = response.code(),
                rawBody = response.errorBody()?.string(),
            )
        )
    }
}
