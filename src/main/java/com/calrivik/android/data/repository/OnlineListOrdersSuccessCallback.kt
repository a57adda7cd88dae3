/*
 * Adapts a successful cloud response for the list-orders flow: invoke copies the headers, status
 * code and parsed body into a RioResponse and hands it, with the producer scope, to
 * ResponseHelper.sendSuccess.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.superapp.OnlineListOrdersResponse
import com.selradex.rio.cloud.RioCloudSuccessResponse
import kotlinx.coroutines.channels.ProducerScope

/**
 * Success handler for the online list orders call; sends the response to the flow.
 */
internal class OnlineListOrdersSuccessCallback(
    private val scope: ProducerScope<Resource<RioResponse<OnlineListOrdersResponse>>>
) : (RioCloudSuccessResponse<OnlineListOrdersResponse>) -> Unit {
    override fun invoke(res: RioCloudSuccessResponse<OnlineListOrdersResponse>) {
        // Only headers, code and body are carried over from the success response.
        ResponseHelper.sendSuccess(
            RioResponse(res.headers, res.code, res.body),
            scope
        )
    }
}
