/*
 * Wraps a Rio success response in the app's RioResponse and passes it, with the producer scope
 * given at construction, to ResponseHelper.sendSuccess. Its function type matches the onSuccess
 * parameter of requestOnlineOrders.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.output.superapp.OnlineOrdersResponse
import com.selradex.rio.cloud.RioCloudSuccessResponse
import kotlinx.coroutines.channels.ProducerScope

/**
 * Success callback for the online-orders request: forwards the Rio success response to the
 * flow through `sendSuccess`.
 */
internal class OnlineOrdersSuccessCallback(
    private val producerScope: ProducerScope<Resource<RioResponse<OnlineOrdersResponse>>>
) : (RioCloudSuccessResponse<OnlineOrdersResponse>) -> Unit {
    /**
     * Headers, code and body are passed over field by field, and a null body passes through as
     * null.
     */
    override fun invoke(res: RioCloudSuccessResponse<OnlineOrdersResponse>) {
        ResponseHelper.sendSuccess(RioResponse(res.headers, res.code, res.body), producerScope)
    }
}
