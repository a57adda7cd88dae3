/*
 * Wraps the headers, status code and parsed body of a successful tree-by-id response in a
 * RioResponse. It hands that to ResponseHelper.sendSuccess with the producer scope given at
 * construction.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.GetTreeByIdOutput
import com.selradex.rio.cloud.RioCloudSuccessResponse
import kotlinx.coroutines.channels.ProducerScope

internal class TreeByIdSuccessHandler(
    private val scope: ProducerScope<Resource<GetTreeByIdOutput>>
) : (RioCloudSuccessResponse<GetTreeByIdOutput>) -> Unit {

    override fun invoke(res: RioCloudSuccessResponse<GetTreeByIdOutput>) {
        // The response's rawBody is not carried over.
        val response = RioResponse(res.headers, res.code, res.body)
        ResponseHelper.sendSuccess(response, scope)
    }
}
