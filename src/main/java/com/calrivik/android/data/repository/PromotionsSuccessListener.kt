/*
 * Adapts a success callback to the producer-scope flow by copying the library response's headers,
 * status code and body into a RioResponse, which ResponseHelper then sends.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.GetPromotionsOutput
import com.selradex.rio.cloud.RioCloudSuccessResponse
import kotlinx.coroutines.channels.ProducerScope

class PromotionsSuccessListener(private val scope: ProducerScope<Resource<RioResponse<GetPromotionsOutput>>>) :
    Function1<RioCloudSuccessResponse<GetPromotionsOutput>, Unit> {
    override fun invoke(res: RioCloudSuccessResponse<GetPromotionsOutput>) {
        val response = RioResponse(res.headers, res.code, res.body)
        ResponseHelper.sendSuccess(response, scope)
    }
}
