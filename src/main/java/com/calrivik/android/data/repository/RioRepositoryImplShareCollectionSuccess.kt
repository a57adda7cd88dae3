/*
 * Success callback that copies the headers, code and body of a RioCloudSuccessResponse into a
 * RioResponse. It hands that to ResponseHelper.sendSuccess for the producer scope given at
 * construction.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.ShareCollectionOutput
import com.selradex.rio.cloud.RioCloudSuccessResponse
import kotlinx.coroutines.channels.ProducerScope

class RioRepositoryImplShareCollectionSuccess(
    private val scope: ProducerScope<Resource<ShareCollectionOutput>>
) : (RioCloudSuccessResponse<ShareCollectionOutput>) -> Unit {
    override fun invoke(res: RioCloudSuccessResponse<ShareCollectionOutput>) {
        ResponseHelper.sendSuccess(RioResponse(res.headers, res.code, res.body), scope)
    }
}
