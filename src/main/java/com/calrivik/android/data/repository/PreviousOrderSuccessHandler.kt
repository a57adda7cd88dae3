/*
 * Acts as the success callback for a previous-order request. It copies the headers, status code
 * and typed body of the RioCloudSuccessResponse into a RioResponse and sends it to flowScope
 * through ResponseHelper.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.OnlinePreviousOrderResponse
import com.selradex.rio.cloud.RioCloudSuccessResponse
import kotlinx.coroutines.channels.ProducerScope

class PreviousOrderSuccessHandler(
    private val flowScope: ProducerScope<Any>,
) : (RioCloudSuccessResponse<OnlinePreviousOrderResponse>) -> Unit {
    override fun invoke(res: RioCloudSuccessResponse<OnlinePreviousOrderResponse>) {
        ResponseHelper.sendSuccess(
            RioResponse(
                res.headers,
                res.code,
                res.body
            ),
            flowScope
        )
    }
}
