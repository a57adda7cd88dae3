/*
 * Routes a commit-payment failure to the flows. When the error is a RioErrorResponse, its raw body
 * is parsed into CommitPaymentOutput and sent as Resource.Fail on flowScope. Any other throwable,
 * including null, goes to errorScope through ResponseHelper.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.CommitPaymentOutput
import com.selradex.rio.cloud.RioErrorResponse
import com.selradex.rio.util.parseResponse
import kotlinx.coroutines.channels.ProducerScope

class CommitPaymentErrorHandler(
    private val flowScope: ProducerScope<Resource<RioResponse<CommitPaymentOutput>>>,
    private val errorScope: ProducerScope<Resource<RioResponse<CommitPaymentOutput>>>
) : (Throwable?) -> Unit {

    override fun invoke(it: Throwable?) {
        when {
            it is RioErrorResponse -> {
                try {
                    // The headers and code come straight from the error, while the body is parsed
                    // from its raw text.
                    val response = RioResponse(
                        it.headers,
                        it.code,
                        parseResponse(
                            com.calrivik.android.data.remote.model.output.CommitPaymentOutput::class.java,
                            it.rawBody
                        )
                    )
                    // trySend does not suspend, so the send may fail without any exception
                    // reaching this block.
                    flowScope.trySend(Resource.Fail(response))
                } catch (e: Exception) {
                    // A parse failure reaches errorScope instead of flowScope.
                    ResponseHelper.sendExceptionError(e, errorScope)
                }
            }

            else -> ResponseHelper.sendThrowableError(it, errorScope)
        }
    }
}
