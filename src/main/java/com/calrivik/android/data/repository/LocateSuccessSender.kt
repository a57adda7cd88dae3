/*
 * Forwards a successful locate result into a callbackFlow. The success response's headers, code
 * and body are repacked as a RioResponse and passed with the producer scope to
 * ResponseHelper.sendSuccess.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.LocateWithChannelsOutput
import com.selradex.rio.cloud.RioCloudSuccessResponse
import kotlinx.coroutines.channels.ProducerScope

class LocateSuccessSender(
    private val scope: ProducerScope<Resource<RioResponse<LocateWithChannelsOutput>>>
) : (RioCloudSuccessResponse<LocateWithChannelsOutput>) -> Unit {
    /**
     * Because the class is a function type, an instance can be passed directly wherever this
     * success callback is expected.
     */
    override fun invoke(res: RioCloudSuccessResponse<LocateWithChannelsOutput>) {
        ResponseHelper.sendSuccess(
            RioResponse(res.headers, res.code, res.body),
            scope
        )
    }
}
