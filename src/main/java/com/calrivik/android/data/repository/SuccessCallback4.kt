/*
 * Success callback for OnlineListOrdersResponse. It wraps the typed body with its headers and code
 * into a RioResponse and hands it to ResponseHelper.sendSuccess with flowScope, whose element type
 * is a Resource of that RioResponse. Nothing is parsed here.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.superapp.OnlineListOrdersResponse
import com.selradex.rio.cloud.RioCloudSuccessResponse
import kotlinx.coroutines.channels.ProducerScope

class SuccessCallback4(
        private val flowScope: ProducerScope<Resource<RioResponse<OnlineListOrdersResponse>>>
) : (RioCloudSuccessResponse<OnlineListOrdersResponse>) -> Unit {
    override fun invoke(res: RioCloudSuccessResponse<OnlineListOrdersResponse>) {
        val response = RioResponse(res.headers, res.code, res.body)
        ResponseHelper.sendSuccess(response, flowScope)
    }
}
