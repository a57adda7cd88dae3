/*
 * Error callback for campaign item requests. A RioErrorResponse's raw body is parsed into
 * CampaignItemsResponse, wrapped with its headers and code, and sent on scope as Resource.Fail.
 * Parse failures, and every other throwable including null, are reported on errorScope by
 * ResponseHelper.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.superapp.CampaignItemsResponse
import com.selradex.rio.cloud.RioErrorResponse
import com.selradex.rio.util.parseResponse
import kotlinx.coroutines.channels.ProducerScope

internal class CampaignItemsErrorHandler2(
    private val scope: ProducerScope<Any?>,
    private val errorScope: ProducerScope<Any?>
) : (Throwable?) -> Unit {
    override fun invoke(e: Throwable?) {
        if (e is RioErrorResponse) {
            try {
                val body = parseResponse<CampaignItemsResponse>(
                    CampaignItemsResponse::class.java,
                    e.rawBody
                )
                val response = RioResponse(e.headers, e.code, body)
                // Both scopes are typed Any?, so the compiler does not check what the collector
                // receives.
                scope.trySend(Resource.Fail(response))
            } catch (ex: Exception) {
                ResponseHelper.sendExceptionError(ex, errorScope)
            }
        } else {
            ResponseHelper.sendThrowableError(e, errorScope)
        }
    }
}
