/*
 * Wraps a successful available-slots cloud response's headers, code and body in a RioResponse and
 * hands it to ResponseHelper to send on scope.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.AvailableSlotsOutput
import com.selradex.rio.cloud.RioCloudSuccessResponse
import kotlinx.coroutines.channels.ProducerScope

class AvailableSlotsSuccessHandler(
    private val scope: ProducerScope<Resource<AvailableSlotsOutput>>
) : (RioCloudSuccessResponse<AvailableSlotsOutput>) -> Unit {
    override fun invoke(res: RioCloudSuccessResponse<AvailableSlotsOutput>) {
        // The scope carries Resource<AvailableSlotsOutput>, not a RioResponse, so what reaches it
        // is decided by ResponseHelper.sendSuccess.
        ResponseHelper.sendSuccess(RioResponse(res.headers, res.code, res.body), scope)
    }
}
