/*
 * Copies a successful cloud response's headers, code and parsed body into a RioResponse and hands
 * it to ResponseHelper.sendSuccess on the given producer scope.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.CampaignProductsOutput
import com.selradex.rio.cloud.RioCloudSuccessResponse
import kotlinx.coroutines.channels.ProducerScope

private class CampaignProductsSuccessHandler(
    private val scope: ProducerScope<Resource<RioResponse<CampaignProductsOutput>>>
) : (RioCloudSuccessResponse<CampaignProductsOutput>) -> Unit {
    override fun invoke(res: RioCloudSuccessResponse<CampaignProductsOutput>) {
        // The success response's rawBody is not copied over, so only the parsed body reaches
        // consumers.
        ResponseHelper.sendSuccess(
            RioResponse(res.headers, res.code, body = res.body),
            scope,
        )
    }
}
