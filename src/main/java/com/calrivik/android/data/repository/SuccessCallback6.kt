/*
 * Success callback for ListProductsBySkuListOutput responses. The already typed body, headers and
 * code become a RioResponse, which ResponseHelper.sendSuccess delivers to producerScope.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.ListProductsBySkuListOutput
import com.selradex.rio.cloud.RioCloudSuccessResponse
import kotlinx.coroutines.channels.ProducerScope

class SuccessCallback6(private val producerScope: ProducerScope<Resource<RioResponse<ListProductsBySkuListOutput>>>): (RioCloudSuccessResponse<ListProductsBySkuListOutput>) -> Unit {

    override fun invoke(res: RioCloudSuccessResponse<ListProductsBySkuListOutput>) {
        // The RioResponse keeps the success status code, so consumers can read it alongside the
        // body.
        val response =
            RioResponse(res.headers, res.code, res.body)

        ResponseHelper.sendSuccess(
            response,
            producerScope
        )
    }
}
