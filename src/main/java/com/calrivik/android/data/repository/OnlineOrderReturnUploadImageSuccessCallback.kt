/*
 * Adapts a cloud success result into the app's RioResponse and publishes it on the given producer
 * scope through ResponseHelper.sendSuccess.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.output.superapp.OnlineOrderReturnUploadImageResponse
import com.selradex.rio.cloud.RioCloudSuccessResponse
import kotlinx.coroutines.channels.ProducerScope

class OnlineOrderReturnUploadImageSuccessCallback(private val scope: ProducerScope<Resource<RioResponse<OnlineOrderReturnUploadImageResponse>>>) : (RioCloudSuccessResponse<OnlineOrderReturnUploadImageResponse>) -> Unit {
    override fun invoke(res: RioCloudSuccessResponse<OnlineOrderReturnUploadImageResponse>) {
        // Only headers, code and the parsed body are carried over; the raw body text of the
        // success result is not kept.
        val response = RioResponse(res.headers, res.code, res.body)
        ResponseHelper.sendSuccess(response, this.scope)
    }
}
