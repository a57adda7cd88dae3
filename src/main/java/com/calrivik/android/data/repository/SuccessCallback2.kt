/*
 * Adapts a Rio success response for a GetInvoiceUrlOutput call to a coroutine producer. The class
 * is itself a one-argument function, so an instance can be passed wherever the library expects a
 * success lambda, with the scope fixed at construction.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.output.GetInvoiceUrlOutput
import com.selradex.rio.cloud.RioCloudSuccessResponse
import kotlinx.coroutines.channels.ProducerScope

/**
 * Copies headers, code and body into a RioResponse and passes it with the producer scope to
 * ResponseHelper.sendSuccess.
 */
class SuccessCallback2(private val scope: ProducerScope<Resource<RioResponse<GetInvoiceUrlOutput>>>):
    (RioCloudSuccessResponse<GetInvoiceUrlOutput>) -> Unit {
    /**
     * The raw body text of res is not copied; only the parsed body is.
     */
    override fun invoke(res: RioCloudSuccessResponse<GetInvoiceUrlOutput>) {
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
