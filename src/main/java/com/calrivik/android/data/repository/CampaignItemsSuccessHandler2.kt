/*
 * Success callback for campaign item requests. It wraps the headers, code and parsed body in a
 * RioResponse, and ResponseHelper.sendSuccess sends that on scope; the success response's raw body
 * string is not passed on.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.superapp.CampaignItemsResponse
import com.selradex.rio.cloud.RioCloudSuccessResponse
import kotlinx.coroutines.channels.ProducerScope

internal class CampaignItemsSuccessHandler2(private val scope: ProducerScope<Any?>) :
    (RioCloudSuccessResponse<CampaignItemsResponse>) -> Unit {
    override fun invoke(res: RioCloudSuccessResponse<CampaignItemsResponse>) {
        ResponseHelper.sendSuccess(RioResponse(res.headers, res.code, res.body), scope)
    }
}
