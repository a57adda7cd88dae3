/*
 * Copies a successful cloud call's headers, status code and already parsed GetSearchOutput body
 * into a RioResponse. It hands that to ResponseHelper.sendSuccess with its producer scope, and its
 * function type matches searchCall's onSuccess.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.GetSearchOutput
import com.selradex.rio.cloud.RioCloudSuccessResponse
import kotlinx.coroutines.channels.ProducerScope

class SearchSuccessHandler constructor(
    private val scope: ProducerScope<Resource<GetSearchOutput>>
) : (RioCloudSuccessResponse<GetSearchOutput>) -> Unit {
    override fun invoke(res: RioCloudSuccessResponse<GetSearchOutput>) {
        val data = RioResponse(
            headers = res.headers,
            code = res.code,
            body = res.body
        )
        ResponseHelper.sendSuccess(data, scope)
    }
}
