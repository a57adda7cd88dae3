/*
 * Adapts a successful Rio cloud reply into a RioResponse and sends it as a success on the producer
 * scope through ResponseHelper.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.superapp.OnlineOrderReturnResponse
import com.selradex.rio.cloud.RioCloudSuccessResponse
import kotlinx.coroutines.channels.ProducerScope

class OnlineOrderReturnSuccessHandler(private val scope: ProducerScope<Resource<RioResponse<OnlineOrderReturnResponse>>>) : (RioCloudSuccessResponse<OnlineOrderReturnResponse>) -> Unit {
    override fun invoke(res: RioCloudSuccessResponse<OnlineOrderReturnResponse>) {
        // Uses the same headers, code and body shape that the error handler sends on failure, so
        // consumers read both outcomes alike.
        ResponseHelper.sendSuccess(RioResponse(res.headers, res.code, res.body), scope)
    }
}
