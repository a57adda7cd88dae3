package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.BaseOutput
import com.selradex.rio.cloud.RioCloudSuccessResponse
import kotlinx.coroutines.channels.ProducerScope

/**
 * Copies headers, code and body from a cloud success response into a RioResponse and hands it,
 * with the scope, to ResponseHelper.sendSuccess.
 */
class ManageFavoriteSuccessHandler(
    private val scope: ProducerScope<Resource<RioResponse<BaseOutput>>>
) : (RioCloudSuccessResponse<BaseOutput>) -> Unit {
    override fun invoke(res: RioCloudSuccessResponse<BaseOutput>) =
        ResponseHelper.sendSuccess(RioResponse(res.headers, res.code, res.body), scope)
}
