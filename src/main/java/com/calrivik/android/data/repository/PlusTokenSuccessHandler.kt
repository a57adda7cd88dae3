/*
 * Serves as the success callback for a token request, turning each typed response into a success
 * result on the channel it was built with.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.plus.PlusTokenResponse
import com.selradex.rio.cloud.RioCloudSuccessResponse
import kotlinx.coroutines.channels.ProducerScope

class PlusTokenSuccessHandler(
    private val scope: ProducerScope<Resource<RioResponse<PlusTokenResponse>>>
) : (RioCloudSuccessResponse<PlusTokenResponse>) -> Unit {

    override fun invoke(res: RioCloudSuccessResponse<PlusTokenResponse>) {
        // Copies the headers, status code and already parsed body into the app's own response type
        // before sending.
        ResponseHelper.sendSuccess(
            response = RioResponse(res.headers, res.code, res.body),
            scope = scope
        )
    }

}
