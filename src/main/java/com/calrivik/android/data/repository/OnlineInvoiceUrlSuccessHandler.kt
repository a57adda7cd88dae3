/*
 * Serves as a success callback that forwards an invoice-URL response to a flow through
 * ResponseHelper.sendSuccess.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.superapp.OnlineInvoiceUrlsResponse
import com.selradex.rio.cloud.RioCloudSuccessResponse
import kotlinx.coroutines.channels.ProducerScope

private class OnlineInvoiceUrlSuccessHandler(private val flowScope: ProducerScope<Resource<OnlineInvoiceUrlsResponse>>) :
    (RioCloudSuccessResponse<OnlineInvoiceUrlsResponse?>) -> Unit {
    override fun invoke(res: RioCloudSuccessResponse<OnlineInvoiceUrlsResponse?>) {
        // Rebuilds a RioResponse from the success response's headers, code and body, which may be
        // null, before sending it on flowScope.
        ResponseHelper.sendSuccess(RioResponse(res.headers, res.code, res.body), flowScope)
    }
}
