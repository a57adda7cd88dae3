/*
 * Builds a RioErrorResponse from a Retrofit response's headers, code and error body text for an
 * optional callback.
 */
package com.calrivik.android.data.repository

private fun LocateWithChannelsOnErrorResponseAlt(
    onError: ((com.selradex.rio.cloud.RioErrorResponse) -> Unit)?,
    response: retrofit2.Response<*>
) {
    // A null error body gives null text, while a null callback leaves the body unread.
    onError?.invoke(
        com.selradex.rio.cloud.RioErrorResponse(
            response.headers(),
            response.code(),
            response.errorBody()?.string()
        )
    )
}
