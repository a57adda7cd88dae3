/*
 * Wraps a successful rate-update response's headers, code and typed body in a RioResponse and
 * sends it through ResponseHelper.sendSuccess.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioCloudSuccessResponse

internal class OnlineOrderRateSuccess(private val producerScope: kotlinx.coroutines.channels.ProducerScope<Any>) : (RioCloudSuccessResponse<com.calrivik.android.data.remote.model.output.UpdateRatingOutput>) -> Unit {
    
    override fun invoke(res: RioCloudSuccessResponse<com.calrivik.android.data.remote.model.output.UpdateRatingOutput>) {
        // The raw body text is not carried into the RioResponse.
        com.calrivik.android.data.local.model.ResponseHelper.sendSuccess(com.calrivik.android.data.remote.model.RioResponse(res.headers, res.code, res.body), producerScope)
    }
}
