/*
 * Wraps a successful home-sliders call's headers, status code and possibly null body in a
 * RioResponse and hands it to ResponseHelper.sendSuccess for scope.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.GetHomeSlidersPageOutput
import com.selradex.rio.cloud.RioCloudSuccessResponse
import kotlinx.coroutines.channels.ProducerScope

internal class HomeSlidersSuccessCallback(
    private val scope: ProducerScope<Resource<RioResponse<GetHomeSlidersPageOutput?>>>,
) : (RioCloudSuccessResponse<GetHomeSlidersPageOutput?>) -> Unit {

    override fun invoke(res: RioCloudSuccessResponse<GetHomeSlidersPageOutput?>) {
        // The body stays nullable, matching the GetHomeSlidersPageOutput? type the channel
        // carries.
        val rioResponse = RioResponse(res.headers, res.code, res.body)
        ResponseHelper.sendSuccess(rioResponse, scope)
    }
}
