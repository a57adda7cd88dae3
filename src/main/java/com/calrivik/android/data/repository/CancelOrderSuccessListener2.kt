/*
 * Wraps a successful cancel-order response's headers, status code and typed body in a RioResponse.
 * ResponseHelper.sendSuccess then emits it on the given scope. This is the success-side partner of
 * CancelOrderErrorListener, and it keeps no state.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.CancelOrderOutput
import com.selradex.rio.cloud.RioCloudSuccessResponse
import kotlinx.coroutines.channels.ProducerScope

class CancelOrderSuccessListener(private val scope: ProducerScope<Resource<RioResponse<CancelOrderOutput>>>) :
    (RioCloudSuccessResponse<CancelOrderOutput>) -> Unit {
    override fun invoke(res: RioCloudSuccessResponse<CancelOrderOutput>) {
        val rioResponse = RioResponse<CancelOrderOutput>(res.headers, res.code, res.body)
        ResponseHelper.sendSuccess(rioResponse, scope)
    }
}
