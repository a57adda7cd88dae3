/*
 * Converts a parsed success response from the Rio client into a RioResponse and forwards it to the
 * given producer scope through ResponseHelper.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.GetWebHome
import com.selradex.rio.cloud.RioCloudSuccessResponse
import kotlinx.coroutines.channels.ProducerScope

/**
 * Rio Cloud SuccessCallback implementasyonu.
 * Success response'u RioResponse olarak helper üzerinden scope'a iletir.
 */
internal class WebHomeSuccessCallback(
    private val scope: ProducerScope<*>,
) : (RioCloudSuccessResponse<GetWebHome>) -> Unit {

    override fun invoke(response: RioCloudSuccessResponse<GetWebHome>) {
        // Only headers, code and parsed body are copied, so the rawBody of the success response is
        // dropped here.
        ResponseHelper.sendSuccess(
            response = RioResponse(
                headers    = response.headers,
                code       = response.code,
                body       = response.body,
            ),
            scope = scope,
        )
    }
}
