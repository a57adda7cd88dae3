/*
 * Copies a successful cloud response's headers, code and typed body into a RioResponse and passes
 * it to ResponseHelper.sendSuccess with the channel given at construction.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.output.AvailableSlotsOutput
import com.selradex.rio.cloud.RioCloudSuccessResponse
import kotlinx.coroutines.channels.ProducerScope

//region SUCCESS-CALLBACK
class AvailableSlotsSuccessCallback(
    private val callbackScope: ProducerScope<Resource<RioResponse<AvailableSlotsOutput>>>
) : (RioCloudSuccessResponse<AvailableSlotsOutput>) -> Unit {
    override fun invoke(res: RioCloudSuccessResponse<AvailableSlotsOutput>) {
        // The body is already an AvailableSlotsOutput here, so no parsing happens.
        val res = RioResponse(res.headers, res.code, res.body)
        ResponseHelper.sendSuccess(res, callbackScope)
    }
}
//endregion
