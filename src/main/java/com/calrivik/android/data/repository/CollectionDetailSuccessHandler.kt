/*
 * Copies a successful cloud response's headers, code and typed body into a RioResponse, then lets
 * ResponseHelper.sendSuccess emit it on the given producer scope.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.CollectionOutput
import com.selradex.rio.cloud.RioCloudSuccessResponse
import kotlinx.coroutines.channels.ProducerScope

class CollectionDetailSuccessHandler(private val scope: ProducerScope<Resource<RioResponse<CollectionOutput?>>>):  (
    RioCloudSuccessResponse<CollectionOutput>
) -> Unit {

    override fun invoke(res: RioCloudSuccessResponse<CollectionOutput>) {
        val rioResponse = RioResponse(res.headers, res.code, res.body)
        ResponseHelper.sendSuccess(rioResponse, scope)
    }
}
