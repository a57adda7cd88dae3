/*
 * Forwards a successful home-sliders response to scope. It copies the headers, the status code and
 * the already-parsed body into a RioResponse and passes that to ResponseHelper.sendSuccess.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.GetHomeSlidersPageOutput
import com.selradex.rio.cloud.RioCloudSuccessResponse
import kotlinx.coroutines.channels.ProducerScope

class HomeSlidersSuccessHandler(
    private val scope: ProducerScope<Resource<*>?>
) : Function1<RioCloudSuccessResponse<GetHomeSlidersPageOutput>, Unit> {
    override fun invoke(res: RioCloudSuccessResponse<GetHomeSlidersPageOutput>) {
        ResponseHelper.sendSuccess(RioResponse(res.headers, res.code, res.body), scope)
    }
}
