/*
 * Adapts the success callback of a cloud call into a flow producer, so parsed orders responses are
 * emitted as resources.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.GetOrdersOutput
import com.selradex.rio.cloud.RioCloudSuccessResponse
import kotlinx.coroutines.channels.ProducerScope

class SuccessResponseHandler(
    private val scope: ProducerScope<Resource<GetOrdersOutput>>
) : (RioCloudSuccessResponse<GetOrdersOutput>) -> Unit {
    override fun invoke(res: RioCloudSuccessResponse<GetOrdersOutput>) {
        // Copies the headers, code and body into the app's response model before ResponseHelper
        // sends it.
        ResponseHelper.sendSuccess(RioResponse(res.headers, res.code, res.body), scope)
    }
}
