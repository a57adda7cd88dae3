/*
 * Builds a RioErrorResponse from a failed Retrofit response's headers, status code and error body
 * text, and passes it to an optional callback.
 */
package com.calrivik.android.data.repository

class KurbanDonationErrorRetryHandler internal constructor(
    private val onError: ((com.selradex.rio.cloud.RioErrorResponse) -> Unit)?,
    private val response: retrofit2.Response<*>,
) {
    operator fun invoke(): Unit? {
        // With no callback it returns null and leaves the response untouched; otherwise it returns
        // Unit.
        val co = onError ?: return null
        co.invoke(
            com.selradex.rio.cloud.RioErrorResponse(
                response.headers(),
                response.code(),
                response.errorBody()?.string()
            )
        )
        return Unit
    }
}
