/*
 * Forwards a successful possible-installments response from the Rio cloud call into a
 * ProducerScope channel through ResponseHelper.sendSuccess.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.GetPossibleInstallmentsOutput
import com.selradex.rio.cloud.RioCloudSuccessResponse
import kotlinx.coroutines.channels.ProducerScope

/**
 * Sends a successful Rio response into the shared channel.
 * Part of `getPossibleInstallments`.
 */
class SuccessResponseListener(
    private val scope: ProducerScope<Any?>
) : Function1<RioCloudSuccessResponse<GetPossibleInstallmentsOutput?>, Unit> {
    override fun invoke(res: RioCloudSuccessResponse<GetPossibleInstallmentsOutput?>) {
        // Headers, code and body are passed into a RioResponse unchanged, so a null body reaches
        // the channel as null.
        ResponseHelper.sendSuccess(
            RioResponse(res.headers, res.code, res.body),
            scope
        )
    }
}
