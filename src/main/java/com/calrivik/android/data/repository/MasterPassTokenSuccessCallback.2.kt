package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.GetMasterPassTokenOutput
import com.selradex.rio.cloud.RioCloudSuccessResponse
import kotlinx.coroutines.channels.ProducerScope

/**
 * Success callback of the MasterPass token call; passes the response on to the callback flow.
 */
internal class MasterPassTokenSuccessCallback(
    private val producer: ProducerScope<Resource<GetMasterPassTokenOutput>>,
) : (RioCloudSuccessResponse<GetMasterPassTokenOutput>) -> Unit {
    /**
     * Headers and status code are passed along with the body, so the flow receives the whole
     * response.
     */
    override fun invoke(res: RioCloudSuccessResponse<GetMasterPassTokenOutput>) {
        ResponseHelper.sendSuccess(
            RioResponse(res.headers, res.code, res.body),
            producer,
        )
    }
}
