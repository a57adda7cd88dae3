/*
 * Adapts a RioCloudSuccessResponse into the app's RioResponse and emits it on the producer scope
 * through sendSuccess. As a function value, it can be passed directly wherever a success callback
 * is expected.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.sendSuccess
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.superapp.PaymentOptionsOutput
import com.selradex.rio.cloud.RioCloudSuccessResponse
import kotlinx.coroutines.channels.ProducerScope

internal class PaymentMethodsSuccessListener(
    private val scope: ProducerScope<Resource<PaymentOptionsOutput>>
) : (RioCloudSuccessResponse<PaymentOptionsOutput>) -> Unit {
    override fun invoke(res: RioCloudSuccessResponse<PaymentOptionsOutput>) {
        // Only headers, code and the parsed body are carried over; the success response's raw body
        // text is not copied into the RioResponse.
        sendSuccess(
            RioResponse(
                headers = res.headers,
                code = res.code,
                body = res.body
            ),
            scope
        )
    }
}
