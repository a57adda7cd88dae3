/*
 * Wraps the headers, code and typed body of a successful validate-installment call in a
 * RioResponse and passes it with scope to ResponseHelper.sendSuccess.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.ValidateInstallmentResponse
import com.selradex.rio.cloud.RioCloudSuccessResponse
import kotlinx.coroutines.channels.ProducerScope

private class ValidateInstallmentSuccessCallback(
    private val scope: ProducerScope<*>
) : (RioCloudSuccessResponse<ValidateInstallmentResponse>) -> Unit {
    /**
     * The body arrives already typed as ValidateInstallmentResponse, so unlike the error path
     * nothing is parsed here and no parse failure is caught.
     */
    override fun invoke(res: RioCloudSuccessResponse<ValidateInstallmentResponse>) {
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
