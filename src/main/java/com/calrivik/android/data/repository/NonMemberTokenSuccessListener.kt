/*
 * Turns a Rio success response into a RioResponse carrying its headers, status code and parsed
 * body, then passes it to ResponseHelper to be sent as a success on the producer scope.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.NonMemberTokenOutput
import com.selradex.rio.cloud.RioCloudSuccessResponse
import kotlinx.coroutines.channels.ProducerScope

class NonMemberTokenSuccessListener(
    private val scope: ProducerScope<Resource<NonMemberTokenOutput>>
) : Function1<RioCloudSuccessResponse<NonMemberTokenOutput>, Unit> {
    override fun invoke(res: RioCloudSuccessResponse<NonMemberTokenOutput>) {
        ResponseHelper.sendSuccess(RioResponse(res.headers, res.code, res.body), scope)
    }
}
