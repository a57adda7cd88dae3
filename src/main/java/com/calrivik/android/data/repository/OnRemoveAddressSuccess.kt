/*
 * Adapts the success callback for removing an address. It copies the headers, code and body of the
 * success response into a RioResponse and passes it to ResponseHelper.sendSuccess for this
 * producer scope.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.RemoveAddressOutput
import com.selradex.rio.cloud.RioCloudSuccessResponse
import kotlinx.coroutines.channels.ProducerScope

class OnRemoveAddressSuccess(
    private val scope: ProducerScope<Resource<RioResponse<RemoveAddressOutput>>>
) : (RioCloudSuccessResponse<RemoveAddressOutput>) -> Unit {
    override fun invoke(res: RioCloudSuccessResponse<RemoveAddressOutput>) {
        val response = RioResponse(res.headers, res.code, res.body)
        ResponseHelper.sendSuccess(response, scope)
    }
}
