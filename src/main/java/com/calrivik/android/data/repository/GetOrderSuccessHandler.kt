/*
 * Wraps the headers, status code and possibly null Order body of a successful order call in a
 * RioResponse. It then passes that response and the producer scope to ResponseHelper.sendSuccess.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.Order
import com.selradex.rio.cloud.RioCloudSuccessResponse
import kotlinx.coroutines.channels.ProducerScope

class GetOrderSuccessHandler(
    private val scope: ProducerScope<Resource<RioResponse<Order?>>>
) : Function1<RioCloudSuccessResponse<Order?>, Unit> {
    override fun invoke(res: RioCloudSuccessResponse<Order?>) {
        ResponseHelper.sendSuccess(RioResponse(res.headers, res.code, res.body), scope)
    }
}
