/*
 * Handles a successful installment-validation call by copying its headers, code and body into a
 * RioResponse and passing it to ResponseHelper.sendSuccess on the given producer scope.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.CraftgateValidateInstallmentResponse
import com.selradex.rio.cloud.RioCloudSuccessResponse
import kotlinx.coroutines.channels.ProducerScope

class ValidateCraftgateSuccessHandler(
    private val scope: ProducerScope<*>,
) : Function1<RioCloudSuccessResponse<CraftgateValidateInstallmentResponse>, Unit> {
    override fun invoke(res: RioCloudSuccessResponse<CraftgateValidateInstallmentResponse>) {
        // The three values are carried over unchanged, with no check on the body.
        val response = RioResponse(res.headers, res.code, res.body)
        ResponseHelper.sendSuccess(
            response,
            scope
        )
    }
}
