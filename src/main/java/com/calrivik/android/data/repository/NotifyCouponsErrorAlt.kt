/*
 * Non-inline form of turning a failed Retrofit response into a RioErrorResponse for an optional
 * callback.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioErrorResponse

private fun notifyCouponsErrorAlt(
    onError: ((RioErrorResponse) -> Unit)?,
    response: retrofit2.Response<*>
) {
    // The OkHttp error body can be read only once, so nothing else should read it before this
    // call.
    onError?.run {
        this(
            RioErrorResponse(
                response.headers(),
                response.code(),
                response.errorBody()?.string()
            )
        )
    }
}
