/*
 * Wraps a successful find-address response's headers, status code and body into a RioResponse and
 * hands it to the helper for sending on the given scope.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.FindAddressOutput
import com.selradex.rio.cloud.RioCloudSuccessResponse
import kotlinx.coroutines.channels.ProducerScope

class FindAddressSuccessCallback(
    private val scope: ProducerScope<*>
) : (RioCloudSuccessResponse<FindAddressOutput>) -> Unit {

    override fun invoke(res: RioCloudSuccessResponse<FindAddressOutput>) {
        val response = RioResponse(
            res.headers,
            res.code,
            res.body
        )

        // The star-projected scope lets any channel element type be passed in.
        ResponseHelper.sendSuccess(response, scope)
    }

}
