/*
 * Forwards a successful collection-detail response to producerScope. It copies the headers, status
 * code and parsed body into a RioResponse and sends that through ResponseHelper.sendSuccess.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.output.CollectionOutput
import com.selradex.rio.cloud.RioCloudSuccessResponse

import kotlinx.coroutines.channels.ProducerScope

internal class CollectionDetailSuccessHandler2(
    private val producerScope: ProducerScope<Resource<CollectionOutput>>
) : ((RioCloudSuccessResponse<CollectionOutput>) -> Unit) {

    override fun invoke(res: RioCloudSuccessResponse<CollectionOutput>) {
        // No parsing happens here, because the body arrives already typed as CollectionOutput.
        val response = RioResponse(res.headers, res.code, res.body)
        ResponseHelper.sendSuccess(response, producerScope)
    }
}
