/*
 * Copies a successful cloud response's headers, code and typed body into a RioResponse and hands
 * it, with the producer scope, to ResponseHelper.sendSuccess. Its type matches the onSuccess
 * parameter of launchLocateWithChannelsCall.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.output.LocateWithChannelsOutput
import com.selradex.rio.cloud.RioCloudSuccessResponse
import kotlinx.coroutines.channels.ProducerScope

class LocateWithChannelsSuccessCallback(
    private val producerScope: ProducerScope<Resource<RioResponse<LocateWithChannelsOutput>>>
) : (RioCloudSuccessResponse<LocateWithChannelsOutput>) -> Unit {
    override fun invoke(res: RioCloudSuccessResponse<LocateWithChannelsOutput>) {
        val response = RioResponse(res.headers, res.code, res.body)
        ResponseHelper.sendSuccess(response, producerScope)
    }
}
