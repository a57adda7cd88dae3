/*
 * Converts a successful orders response into a RioResponse of headers, status code and body, and
 * hands it to ResponseHelper.sendSuccess with the result channel. It is the counterpart of
 * DwhOrdersErrorCallback on the same channel type.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.GetDWHOrdersOutput
import com.selradex.rio.cloud.RioCloudSuccessResponse
import kotlinx.coroutines.channels.ProducerScope

internal class DwhOrdersSuccessCallback(
    private val resultScope: ProducerScope<Resource<RioResponse<GetDWHOrdersOutput>>>,
) : (RioCloudSuccessResponse<GetDWHOrdersOutput>) -> Unit {
    override fun invoke(res: RioCloudSuccessResponse<GetDWHOrdersOutput>) {
        ResponseHelper.sendSuccess(
            RioResponse(res.headers, res.code, res.body),
            resultScope,
        )
    }
}
