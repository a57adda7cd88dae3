/*
 * Converts a successful cloud response into the app's RioResponse by copying its headers, code and
 * parsed body, then passes the result and the producer scope to ResponseHelper.sendSuccess.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.CancelOrderOutput
import com.selradex.rio.cloud.RioCloudSuccessResponse
import kotlinx.coroutines.channels.ProducerScope

class RioRepositoryImplCancelOrderSlotCall4Inner1(
    private val scope: ProducerScope<Resource<RioResponse<CancelOrderOutput>>>) : (RioCloudSuccessResponse<CancelOrderOutput>) -> Unit {
    override fun invoke(res: RioCloudSuccessResponse<CancelOrderOutput>) {
        ResponseHelper.sendSuccess(RioResponse(
            headers = res.headers,
            code = res.code,
            body = res.body
        ), scope)
    }
}
