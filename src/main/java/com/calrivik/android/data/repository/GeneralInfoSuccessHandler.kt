/*
 * Acts as a success callback: it copies the headers, status code and parsed body of a general-info
 * reply into a RioResponse and passes it, with the producer scope, to ResponseHelper.sendSuccess.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.GeneralInfoResponse
import com.selradex.rio.cloud.RioCloudSuccessResponse
import kotlinx.coroutines.channels.ProducerScope

class GeneralInfoSuccessHandler(
    private val scope: ProducerScope<*>
) : (RioCloudSuccessResponse<GeneralInfoResponse>) -> Unit {
    override fun invoke(res: RioCloudSuccessResponse<GeneralInfoResponse>) {
        ResponseHelper.sendSuccess(RioResponse(res.headers, res.code, res.body), scope)
    }
}
