/*
 * Changes a successful order-creation response from the cloud layer into the app's RioResponse and
 * sends it on the producer channel. It is the success half that goes with
 * OnlineOrderErrorCallback, which sends failures on a channel of the same type.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.superapp.OnlineOrderCreateReturnIdResponse
import com.selradex.rio.cloud.RioCloudSuccessResponse
import kotlinx.coroutines.channels.ProducerScope

class OnlineOrderSuccessCallback(
    private val scope: ProducerScope<Resource<RioResponse<OnlineOrderCreateReturnIdResponse>>>
) : (RioCloudSuccessResponse<OnlineOrderCreateReturnIdResponse>) -> Unit {

    override fun invoke(res: RioCloudSuccessResponse<OnlineOrderCreateReturnIdResponse>) {
        // Headers, code and parsed body carry over unchanged, and the raw body text is dropped.
        val response = RioResponse(res.headers, res.code, res.body)
        ResponseHelper.sendSuccess(response, scope)
    }
}
