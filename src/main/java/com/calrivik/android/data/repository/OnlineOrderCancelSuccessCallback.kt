/*
 * Adapts the cancel call's success callback to a flow producer. It copies the headers, code and
 * already parsed body into a RioResponse and passes it to ResponseHelper.sendSuccess with the
 * producer scope, so no parsing happens here.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.superapp.OnlineOrderCancelResponse
import com.selradex.rio.cloud.RioCloudSuccessResponse
import kotlinx.coroutines.channels.ProducerScope

class OnlineOrderCancelSuccessCallback(
    private val scope: ProducerScope<Resource<RioResponse<OnlineOrderCancelResponse>>>,
) : (RioCloudSuccessResponse<OnlineOrderCancelResponse>) -> Unit {
    override fun invoke(res: RioCloudSuccessResponse<OnlineOrderCancelResponse>) {
        ResponseHelper.sendSuccess(
            RioResponse(headers = res.headers, code = res.code, body = res.body),
            scope,
        )
    }
}
