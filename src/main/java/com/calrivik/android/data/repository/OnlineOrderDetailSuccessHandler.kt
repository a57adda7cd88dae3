/*
 * Serves as a success callback function: it copies a RioCloudSuccessResponse's headers, code and
 * body into a RioResponse. It then hands that to ResponseHelper.sendSuccess along with the
 * producer scope.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.superapp.OnlineOrderDetailResponse
import com.selradex.rio.cloud.RioCloudSuccessResponse
import kotlinx.coroutines.channels.ProducerScope

internal class OnlineOrderDetailSuccessHandler(private val scope: ProducerScope<Resource<OnlineOrderDetailResponse>>) : (RioCloudSuccessResponse<OnlineOrderDetailResponse>) -> Unit {
    /**
     * The expression body makes invoke return whatever sendSuccess returns, which must match the
     * Unit return of the function type.
     */
    override fun invoke(res: RioCloudSuccessResponse<OnlineOrderDetailResponse>) =
            ResponseHelper.sendSuccess(RioResponse(res.headers, res.code, res.body), scope)
}
