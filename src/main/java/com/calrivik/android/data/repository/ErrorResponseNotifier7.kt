package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioErrorResponse
import retrofit2.Response

private fun notifyErrorResponse(
    onError: ((RioErrorResponse) -> Unit)?,
    response: Response<*>,
): Unit? = onError?.let {
    // ResponseBody.string() consumes the body, so it can be read once; no error body gives null.
    it(
        RioErrorResponse(
            response.headers(),
            response.code(),
            response.errorBody()?.string(),
        ),
    )
}
