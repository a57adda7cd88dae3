/*
 * Adapts a search RioCloudSuccessResponse into a RioResponse with the same headers, code and body.
 * It then sends that RioResponse to the producer channel through ResponseHelper.sendSuccess.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.GetSearchOutput
import com.selradex.rio.cloud.RioCloudSuccessResponse
import kotlinx.coroutines.channels.ProducerScope

internal class SearchSuccessCallback(private val scope: ProducerScope<Resource<GetSearchOutput>>) : (RioCloudSuccessResponse<GetSearchOutput>) -> Unit {
    override fun invoke(res: RioCloudSuccessResponse<GetSearchOutput>) {
        ResponseHelper.sendSuccess(RioResponse(res.headers, res.code, res.body), scope)
    }
}
