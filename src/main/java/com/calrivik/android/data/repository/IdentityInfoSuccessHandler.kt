package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.superapp.GetIdentityInfoResponse
import com.selradex.rio.cloud.RioCloudSuccessResponse
import kotlinx.coroutines.channels.ProducerScope

/** Success callback for the identity info call: wraps the RIO response in a [RioResponse] and
 *  hands it to [ResponseHelper.sendSuccess] together with the flow's scope. */
internal class IdentityInfoSuccessHandler(
    private val scope: ProducerScope<Resource<GetIdentityInfoResponse>>
) : (RioCloudSuccessResponse<GetIdentityInfoResponse>) -> Unit {
    override fun invoke(res: RioCloudSuccessResponse<GetIdentityInfoResponse>) {
        // Only the headers, the code and the parsed body are passed on. Any raw body string the
        // success response holds is not carried into RioResponse.
        ResponseHelper.sendSuccess(RioResponse(res.headers, res.code, res.body), scope)
    }
}
