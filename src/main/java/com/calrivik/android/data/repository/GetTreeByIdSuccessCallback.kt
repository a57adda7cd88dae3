/*
 * Forwards a successful call to a producer channel: the headers, status code and body of the
 * success response are copied into a RioResponse, which ResponseHelper.sendSuccess delivers to
 * scope.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.GetTreeByIdOutput
import com.selradex.rio.cloud.RioCloudSuccessResponse
import kotlinx.coroutines.channels.ProducerScope

class GetTreeByIdSuccessCallback(private val scope: ProducerScope<*>) :
    Function1<RioCloudSuccessResponse<GetTreeByIdOutput>, Unit> {
    override fun invoke(rioCloudSuccessResponse: RioCloudSuccessResponse<GetTreeByIdOutput>) {
        ResponseHelper.sendSuccess(
            RioResponse(
                rioCloudSuccessResponse.headers,
                rioCloudSuccessResponse.code,
                rioCloudSuccessResponse.body
            ), scope
        )
    }

}
