/*
 * Adapts success callbacks into a producer scope: the headers, status code and parsed body of each
 * RioCloudSuccessResponse are copied into a RioResponse and sent through ResponseHelper.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.output.superapp.OnlineOrderCancelResponse
import com.selradex.rio.cloud.RioCloudSuccessResponse
import kotlinx.coroutines.channels.ProducerScope

internal class OnlineOrderCancelSuccessHandler(
    private val scope: ProducerScope<Resource<RioResponse<OnlineOrderCancelResponse>>>
) : (RioCloudSuccessResponse<OnlineOrderCancelResponse>) -> Unit {
    override fun invoke(res: RioCloudSuccessResponse<OnlineOrderCancelResponse>) {
        // The raw body string is dropped here; only the parsed body reaches the scope.
        ResponseHelper.sendSuccess(RioResponse(res.headers, res.code, res.body), scope)
    }
}
