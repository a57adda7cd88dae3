/*
 * Turns a failed campaign-items call into a channel message. A RioErrorResponse has its raw body
 * parsed as CampaignItemsResponse and is sent as Resource.Fail on flowScope. Any other throwable,
 * including null, goes to errorScope through ResponseHelper.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.superapp.CampaignItemsResponse
import com.selradex.rio.cloud.RioErrorResponse
import com.selradex.rio.util.parseResponse
import kotlinx.coroutines.channels.ProducerScope

class CampaignItemsErrorHandler(
    private val flowScope: ProducerScope<Any?>,
    private val errorScope: ProducerScope<Any?>
) : Function1<Throwable?, Unit> {

    override fun invoke(e: Throwable?) {
        if (e is RioErrorResponse) {
            try {
                // The error body is parsed here, so a body that does not match
                // CampaignItemsResponse throws and is reported by the catch below on errorScope
                // rather than flowScope.
                val rioResponse = RioResponse<CampaignItemsResponse>(
                    e.headers,
                    e.code,
                    parseResponse(CampaignItemsResponse::class.java, e.rawBody)
                )
                rioResponse.let {
                    // trySend does not suspend, and its result is ignored, so a closed or full
                    // channel does not receive the failure.
                    flowScope.trySend(
                        Resource.Fail(
                            it
                        )
                    )
                }
            } catch (e: Exception) {
                ResponseHelper.sendExceptionError(e, errorScope)
            }
        } else {
            ResponseHelper.sendThrowableError(e, errorScope)
        }
    }
}
