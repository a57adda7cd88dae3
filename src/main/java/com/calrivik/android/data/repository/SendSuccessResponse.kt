/*
 * Adapts a success callback into a channel emission: the cloud response's headers, status code and
 * parsed body are placed in a RioResponse and sent on scope through ResponseHelper.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.AvailableReturnSlotsOutput
import com.selradex.rio.cloud.RioCloudSuccessResponse
import kotlinx.coroutines.channels.ProducerScope

internal class SendSuccessResponse(private val scope: ProducerScope<Resource<RioResponse<AvailableReturnSlotsOutput>>>) : (RioCloudSuccessResponse<AvailableReturnSlotsOutput>) -> Unit {
    override fun invoke(response: RioCloudSuccessResponse<AvailableReturnSlotsOutput>) {
        // Only the headers, code and parsed body are forwarded; the cloud response's rawBody is
        // left out.
        ResponseHelper.sendSuccess(
            RioResponse(
                headers = response.headers,
                code = response.code,
                body = response.body,
            ), scope
        )
    }
}
