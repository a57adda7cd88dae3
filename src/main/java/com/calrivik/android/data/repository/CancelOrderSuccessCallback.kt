/*
 * Wraps a successful cancel-order reply's headers, code and possibly null body in a RioResponse
 * and passes it to ResponseHelper.sendSuccess with the producer scope, so the result reaches the
 * flow's collector.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.CancelOrderOutput
import com.selradex.rio.cloud.RioCloudSuccessResponse
import kotlinx.coroutines.channels.ProducerScope

class CancelOrderSuccessCallback(
    private val scope: ProducerScope<Resource<RioResponse<CancelOrderOutput?>>>
) : (RioCloudSuccessResponse<CancelOrderOutput?>) -> Unit {
    override fun invoke(res: RioCloudSuccessResponse<CancelOrderOutput?>) {
        ResponseHelper.sendSuccess(RioResponse(res.headers, res.code, res.body), scope)
    }
}
