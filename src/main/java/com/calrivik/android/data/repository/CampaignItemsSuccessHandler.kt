/*
 * Copies a successful response's headers, status code and already parsed body into a RioResponse.
 * It then hands that to ResponseHelper.sendSuccess, which emits on the given flow channel.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.superapp.CampaignItemsResponse
import com.selradex.rio.cloud.RioCloudSuccessResponse
import kotlinx.coroutines.channels.ProducerScope

class CampaignItemsSuccessHandler(private val flowScope: ProducerScope<Any?>) :
    Function1<RioCloudSuccessResponse<CampaignItemsResponse>, Unit> {
    override fun invoke(res: RioCloudSuccessResponse<CampaignItemsResponse>) {
        val resp = RioResponse<CampaignItemsResponse>(res.headers, res.code, res.body)
        ResponseHelper.sendSuccess(
            resp,
            flowScope
        )
    }
}
