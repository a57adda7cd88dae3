/*
 * Turns a failure reported as a throwable into an item for the campaign products stream. A
 * RioErrorResponse has its raw body parsed into CampaignProductsOutput and is sent as
 * Resource.Fail on scope. A parse failure, or any other throwable, goes through ResponseHelper to
 * scopeErr instead.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.CampaignProductsOutput
import com.selradex.rio.cloud.RioErrorResponse
import com.selradex.rio.util.parseResponse
import kotlinx.coroutines.channels.ProducerScope

private class CampaignProductsErrorHandler(
    private val scope: ProducerScope<Resource<RioResponse<CampaignProductsOutput>>>,
    private val scopeErr: ProducerScope<Resource<RioResponse<CampaignProductsOutput>>>,
) : (Throwable?) -> Unit {
    override fun invoke(throwable: Throwable?) {
        if (throwable is RioErrorResponse) {
            // Service errors carry a body that is parsed into the expected output type
            try {
                val response = RioResponse(
                    headers = throwable.headers,
                    code = throwable.code,
                    body = parseResponse(CampaignProductsOutput::class.java, throwable.rawBody),
                )
                // trySend does not suspend; if the channel is closed or full, the failure is
                // dropped and no exception is raised here.
                scope.trySend(Resource.Fail(response))
            } catch (e: Exception) {
                ResponseHelper.sendExceptionError(e, scopeErr)
            }
        } else {
            // A null argument also lands here, because null is never a RioErrorResponse.
            ResponseHelper.sendThrowableError(throwable, scopeErr)
        }
    }
}
