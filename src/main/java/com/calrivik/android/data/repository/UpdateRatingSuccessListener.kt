/*
 * Passes a successful rating update to resultScope. The cloud response's headers, code and body
 * are copied into a RioResponse and handed to ResponseHelper.sendSuccess. Because it implements
 * Function1, an instance can be given wherever a success callback of that type is expected.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.UpdateRatingOutput
import com.selradex.rio.cloud.RioCloudSuccessResponse
import kotlinx.coroutines.channels.ProducerScope

/**
 * Listener that forwards a successful update rating response to the result scope.
 */
class UpdateRatingSuccessListener(
    private val resultScope: ProducerScope<Resource<RioResponse<UpdateRatingOutput>>>
) : Function1<RioCloudSuccessResponse<UpdateRatingOutput>, Unit> {
    override fun invoke(res: RioCloudSuccessResponse<UpdateRatingOutput>) {
        ResponseHelper.sendSuccess(RioResponse(res.headers, res.code, res.body), resultScope)
    }
}
