/*
 * Adapts a successful subscribe result into the app's RioResponse and forwards it through
 * ResponseHelper to a producer scope.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.superapp.SubscribeResponse
import com.selradex.rio.cloud.RioCloudSuccessResponse
import kotlinx.coroutines.channels.ProducerScope

/**
 * Being a function type, an instance can be passed wherever a success callback of this shape is
 * expected.
 */
class SubscribeSuccessHandler(
    private val scope: ProducerScope<Resource<RioResponse<SubscribeResponse>>>,
) : (RioCloudSuccessResponse<SubscribeResponse>) -> Unit {
    override fun invoke(res: RioCloudSuccessResponse<SubscribeResponse>) {
        // rawBody is not copied; only headers, code and the parsed body are passed on.
        ResponseHelper.sendSuccess(
            response = RioResponse(
                headers = res.headers,
                code = res.code,
                body = res.body
            ),
            scope = scope
        )
    }
}
