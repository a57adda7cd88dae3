/*
 * Adapts a Rio success response into a RioResponse that keeps its headers, code and body, then
 * hands it with the producer scope to ResponseHelper.sendSuccess.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.output.ReverseGeoCodeOutput
import com.selradex.rio.cloud.RioCloudSuccessResponse
import kotlinx.coroutines.channels.ProducerScope

class ReverseGeoCodeSuccessHandler(
        private val scope: ProducerScope<Resource<ReverseGeoCodeOutput>>):
        (RioCloudSuccessResponse<ReverseGeoCodeOutput>) -> Unit {
    /**
     * Headers and code pass through unchanged from the cloud response.
     */
    override fun invoke(res: RioCloudSuccessResponse<ReverseGeoCodeOutput>) {
        val rioResponse = RioResponse(res.headers, res.code, res.body)
        ResponseHelper.sendSuccess(rioResponse, scope)
    }
}
