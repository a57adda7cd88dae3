/*
 * Handles a successful Rio cloud call by copying its headers, code and body into a RioResponse and
 * emitting it to the producer through ResponseHelper.sendSuccess.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.superapp.GetKurbanSalesInfoResponse
import com.selradex.rio.cloud.RioCloudSuccessResponse
import kotlinx.coroutines.channels.ProducerScope

class KurbanSalesSuccessHandler(
    private val producer: ProducerScope<Resource<RioResponse<GetKurbanSalesInfoResponse>>>
) : (RioCloudSuccessResponse<GetKurbanSalesInfoResponse>) -> Unit {
    override fun invoke(res: RioCloudSuccessResponse<GetKurbanSalesInfoResponse>) {
        // The body is passed on as already typed, so unlike the error handler nothing is parsed
        // here and no parse failure can occur.
        val successBody: RioResponse<GetKurbanSalesInfoResponse> =
            RioResponse(res.headers, res.code, res.body)
        ResponseHelper.sendSuccess(successBody, producer)
    }
}
