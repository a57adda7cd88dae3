/*
 * Copies the headers, code and body of a successful cloud response into a RioResponse. It then
 * hands that response, together with the producer scope, to ResponseHelper.sendSuccess. This lets
 * the launcher's onSuccess callback feed a channel of the same type the error handler uses for
 * Resource.Fail.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.superapp.PaymentOptionsOutput
import com.selradex.rio.cloud.RioCloudSuccessResponse
import kotlinx.coroutines.channels.ProducerScope

internal class AvailablePaymentMethodsSuccessHandler(
    private val scope: ProducerScope<Resource<RioResponse<PaymentOptionsOutput>>>
) : (RioCloudSuccessResponse<PaymentOptionsOutput>) -> Unit {
    override fun invoke(res: RioCloudSuccessResponse<PaymentOptionsOutput>) {
        ResponseHelper.sendSuccess(
            RioResponse(
                res.headers,
                res.code,
                res.body
            ),
            scope
        )
    }
}
