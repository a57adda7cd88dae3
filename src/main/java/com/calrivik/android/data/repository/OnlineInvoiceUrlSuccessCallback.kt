/*
 * Wraps a successful cloud response in the app's RioResponse and emits it into a producer flow.
 * The headers, status code and body are carried over from the response and handed to
 * ResponseHelper.sendSuccess together with flowScope, so the flow's collectors receive the result.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.output.superapp.OnlineInvoiceUrlsResponse
import com.selradex.rio.cloud.RioCloudSuccessResponse
import kotlinx.coroutines.channels.ProducerScope

class OnlineInvoiceUrlSuccessCallback(
    private val flowScope: ProducerScope<Resource<OnlineInvoiceUrlsResponse>>,
) : (RioCloudSuccessResponse<OnlineInvoiceUrlsResponse>) -> Unit {

    override fun invoke(res: RioCloudSuccessResponse<OnlineInvoiceUrlsResponse>) {
        ResponseHelper.sendSuccess(RioResponse(res.headers, res.code, res.body), flowScope)
    }
}
