package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.CampaignProductsOutput
import com.selradex.rio.cloud.RioCloudSuccessResponse
import kotlinx.coroutines.channels.ProducerScope

class CampaignProductsSuccessHandler2(
    private val producerScope: ProducerScope<*>,
) {
    /**
     * This copies the headers, the code and the parsed body into a RioResponse and forwards it
     * through ResponseHelper to the producer scope.
     */
    operator fun invoke(res: RioCloudSuccessResponse<CampaignProductsOutput>) {
        val resource = RioResponse(
            headers = res.headers,
            code = res.code,
            data = res.body,
        )
        ResponseHelper.sendSuccess(resource, producerScope)
    }
}
