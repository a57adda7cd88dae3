/*
 * Converts a successful getInvoiceUrl response into a RioResponse and hands it to
 * ResponseHelper.sendSuccess with the producer scope given at construction.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.GetInvoiceUrlOutput
import com.selradex.rio.cloud.RioCloudSuccessResponse
import kotlinx.coroutines.channels.ProducerScope

/**
 * Handles a successful getInvoiceUrl response.
 */
class InvoiceUrlSuccessHandler(
    private val scope: ProducerScope<Resource<RioResponse<GetInvoiceUrlOutput?>>>
) : (RioCloudSuccessResponse<GetInvoiceUrlOutput?>) -> Unit {
    override fun invoke(successResponse: RioCloudSuccessResponse<GetInvoiceUrlOutput?>) {
        // Headers, status code and body are carried over unchanged, and a null body stays null in
        // the result.
        val result = RioResponse(successResponse.headers, successResponse.code, successResponse.body)
        ResponseHelper.sendSuccess(result, scope)
    }
}
