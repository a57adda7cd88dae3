/*
 * Success callback for installment validation. The cloud layer calls it with a parsed response,
 * and it copies headers, code and body into a RioResponse for the flow's producer scope.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.ValidateInstallmentResponse
import com.selradex.rio.cloud.RioCloudSuccessResponse
import kotlinx.coroutines.channels.ProducerScope

internal class SuccessResponseSender4(
    private val flowScope: ProducerScope<Resource<ValidateInstallmentResponse>>,
) : (RioCloudSuccessResponse<ValidateInstallmentResponse>) -> Unit {

    override fun invoke(res: RioCloudSuccessResponse<ValidateInstallmentResponse>) {
        // The raw body text of the success response is not carried into the RioResponse.
        val rioResponse = RioResponse(
            headers = res.headers,
            code = res.code,
            body = res.body,
        )
        // Delivery goes through ResponseHelper.sendSuccess rather than a direct send on flowScope.
        ResponseHelper.sendSuccess(rioResponse, flowScope)
    }

}
