/*
 * Wraps the SDK's success response in the app's RioResponse, copying its headers, status code and
 * already typed body, and hands it to ResponseHelper.sendSuccess with the producer scope.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.GetPromotionsOutput
import com.selradex.rio.cloud.RioCloudSuccessResponse
import kotlinx.coroutines.channels.ProducerScope

// Forwards a successful promotions call to the flow
class PromotionsSuccessCallback(
    private val scope: ProducerScope<Resource<RioResponse<GetPromotionsOutput>>>
) : (RioCloudSuccessResponse<GetPromotionsOutput>) -> Unit {
    override fun invoke(res: RioCloudSuccessResponse<GetPromotionsOutput>) {
        // The body is passed through as it is, with no parsing step, unlike the error callback.
        val response = RioResponse(res.headers, res.code, res.body)
        ResponseHelper.sendSuccess(response, scope)
    }
}
