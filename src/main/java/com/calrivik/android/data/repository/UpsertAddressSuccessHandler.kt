/*
 * Forwards a successful upsert-address response to scope by repacking its headers, code and body
 * as a RioResponse and sending it through ResponseHelper.sendSuccess.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.UpsertAddressOutput
import com.selradex.rio.cloud.RioCloudSuccessResponse
import kotlinx.coroutines.channels.ProducerScope

class UpsertAddressSuccessHandler(
    private val scope: ProducerScope<Any?>
) : ((RioCloudSuccessResponse<UpsertAddressOutput>) -> Unit) {

    override fun invoke(res: RioCloudSuccessResponse<UpsertAddressOutput>) {
        // The error path wraps the same RioResponse type inside Resource.Fail, so consumers of
        // both channels see one shape.
        val normalized = RioResponse(res.headers, res.code, res.body)
        ResponseHelper.sendSuccess(normalized, scope)
    }
}
