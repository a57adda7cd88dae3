/*
 * Wraps a successful Rio call's headers, status code and body in a RioResponse and hands it with
 * the producer scope to ResponseHelper.sendSuccess.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.output.superapp.GetKurbanSalesInfoResponse
import com.selradex.rio.cloud.RioCloudSuccessResponse
import kotlinx.coroutines.channels.ProducerScope

/**
 * Callback invoked on a successful Rio RPC call.
 */
class KurbanSalesSuccessCallback(
    private val scope: ProducerScope<Resource<RioResponse<GetKurbanSalesInfoResponse>>>,
) : (RioCloudSuccessResponse<GetKurbanSalesInfoResponse>) -> Unit {

    override fun invoke(res: RioCloudSuccessResponse<GetKurbanSalesInfoResponse>) {
        // The body is passed on as already typed by the call, whereas the error path has to parse
        // the raw body itself.
        ResponseHelper.sendSuccess(
            RioResponse(res.headers, res.code, res.body),
            scope
        )
    }
}
