/*
 * Wraps the headers, code and body of a successful cloud response in a RioResponse and hands it,
 * with the producer scope, to ResponseHelper.sendSuccess. Its function type matches the onSuccess
 * callback of launchReasonsCall.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.output.ReturnResponse
import com.selradex.rio.cloud.RioCloudSuccessResponse
import kotlinx.coroutines.channels.ProducerScope

class ReasonsSuccessHandler(private val scope: ProducerScope<Resource<RioResponse<ReturnResponse>>>)
    : (RioCloudSuccessResponse<ReturnResponse>) -> Unit {

    override fun invoke(res: RioCloudSuccessResponse<ReturnResponse>) {
        ResponseHelper.sendSuccess(RioResponse(res.headers, res.code, res.body), scope)
    }
}
