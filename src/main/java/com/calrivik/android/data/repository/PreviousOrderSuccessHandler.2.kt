package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.OnlinePreviousOrderResponse
import com.selradex.rio.cloud.RioCloudSuccessResponse
import kotlinx.coroutines.channels.ProducerScope

/**
 * Adapts a successful previous-order response into a RioResponse sent on the producer scope.
 */
internal class PreviousOrderSuccessHandler(
    private val scope: ProducerScope<Any?>
) : (RioCloudSuccessResponse<OnlinePreviousOrderResponse>) -> Unit {
    override fun invoke(res: RioCloudSuccessResponse<OnlinePreviousOrderResponse>) {
        ResponseHelper.sendSuccess(RioResponse(res.headers, res.code, res.body), scope)
    }
}
