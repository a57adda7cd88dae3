/*
 * Wraps a successful Craftgate order reply into a RioResponse with its headers, status code and
 * typed body, then hands it and the channel to ResponseHelper.sendSuccess. Being a function type,
 * the handler can be passed wherever a plain success callback is expected.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.BaseOutput
import com.selradex.rio.cloud.RioCloudSuccessResponse
import kotlinx.coroutines.channels.ProducerScope

class CraftgateOrderSuccessHandler(private val scope: ProducerScope<Resource<BaseOutput>>): (RioCloudSuccessResponse<BaseOutput>) -> Unit {

    override fun invoke(res: RioCloudSuccessResponse<BaseOutput>) {
        ResponseHelper.sendSuccess(
            RioResponse(
                headers = res.headers,
                code = res.code,
                body = res.body
            ),
            scope
        )
    }
}
