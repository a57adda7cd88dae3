/*
 * Error callback for campaign product requests, used through an invoke operator rather than as a
 * function type. A RioErrorResponse has its raw body parsed into CampaignProductsOutput and is
 * sent on channelScope as Resource.Fail with its headers and code. A failed parse, or any other
 * throwable including null, goes to errorScope through ResponseHelper.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.CampaignProductsOutput
import com.selradex.rio.cloud.RioErrorResponse
import com.selradex.rio.util.parseResponse
import kotlinx.coroutines.channels.ProducerScope

class CampaignProductsErrorHandler2(
    private val channelScope: ProducerScope<Resource<RioResponse<CampaignProductsOutput>>>,
    private val errorScope: ProducerScope<*>,
) {
    operator fun invoke(e: Throwable?) {
        if (e is RioErrorResponse) {
            try {
                val mt = CampaignProductsOutput::class.java
                val data = parseResponse(mt, e.rawBody)
                val fail = RioResponse(
                    headers = e.headers,
                    code = e.code,
                    body = data,
                )
                // trySend does not suspend, so this can be called from a non-suspending callback.
                channelScope.trySend(Resource.Fail(fail))
            } catch (ex: Exception) {
                ResponseHelper.sendExceptionError(ex, errorScope)
            }
        } else {
            ResponseHelper.sendThrowableError(e, errorScope)
        }
    }
}
