/*
 * Success side of the web-home call: the cloud layer invokes it with a parsed response, and it
 * converts that response into the flow's RioResponse form.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.GetWebHome
import com.selradex.rio.cloud.RioCloudSuccessResponse
import kotlinx.coroutines.channels.ProducerScope

/**
 * Wraps a successful cloud response in a [RioResponse] and sends it to [sender].
 */
internal class WebHomeSuccessCallback2(
    private val sender: ProducerScope<Resource<RioResponse<GetWebHome>>>,
) : (RioCloudSuccessResponse<GetWebHome>) -> Unit {
    override fun invoke(res: RioCloudSuccessResponse<GetWebHome>) {
        // Headers, code and parsed body are kept; the raw body text of the success response is
        // not.
        ResponseHelper.sendSuccess(RioResponse(res.headers, res.code, res.body), sender)
    }
}
