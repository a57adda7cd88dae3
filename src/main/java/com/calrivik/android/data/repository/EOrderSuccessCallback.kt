/*
 * Serves as the success callback of an online order request. It copies the headers, code and
 * already parsed body of a RioCloudSuccessResponse into a RioResponse, then lets ResponseHelper
 * emit the result on the producer scope.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.OnlineOrderResponse
import com.selradex.rio.cloud.RioCloudSuccessResponse
import kotlinx.coroutines.channels.ProducerScope
import com.calrivik.android.data.remote.model.Resource

class EOrderSuccessCallback(
    private val scope: ProducerScope<Resource<OnlineOrderResponse>>,
) : ((RioCloudSuccessResponse<OnlineOrderResponse>) -> Unit) {

    override fun invoke(res: RioCloudSuccessResponse<OnlineOrderResponse>) {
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
