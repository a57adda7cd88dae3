package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.superapp.OnlineOrderReturnResponse
import com.selradex.rio.cloud.RioCloudSuccessResponse
import kotlinx.coroutines.channels.ProducerScope

/**
 * Repackages the parsed success response as a RioResponse with the same headers, code and body for
 * the producer scope.
 */
internal class OnlineOrderReturnSuccessHandler(
    private val scope: ProducerScope<*>
) : (RioCloudSuccessResponse<OnlineOrderReturnResponse>) -> Unit {
    override fun invoke(res: RioCloudSuccessResponse<OnlineOrderReturnResponse>) {
        ResponseHelper.sendSuccess(
            RioResponse(res.headers, res.code, res.body),
            scope
        )
    }
}
