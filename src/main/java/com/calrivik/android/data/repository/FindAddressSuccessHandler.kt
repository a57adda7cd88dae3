/*
 * Serves as the onSuccess callback for findAddressCall. It copies the headers, code and body into
 * a RioResponse and passes that to ResponseHelper for the producer scope.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.FindAddressOutput
import com.selradex.rio.cloud.RioCloudSuccessResponse
import kotlinx.coroutines.channels.ProducerScope

class FindAddressSuccessHandler(
    private val scope: ProducerScope<RioResponse<FindAddressOutput>>
) : (RioCloudSuccessResponse<FindAddressOutput>) -> Unit {
    override fun invoke(res: RioCloudSuccessResponse<FindAddressOutput>) {
        val rioResponse = RioResponse(res.headers, res.code, res.body)
        ResponseHelper.sendSuccess(rioResponse, scope)
    }
}
