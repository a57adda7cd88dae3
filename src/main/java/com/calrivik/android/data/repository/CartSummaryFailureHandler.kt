/*
 * Turns a cart summary failure into a flow event. A RioErrorResponse has its raw body parsed as
 * GetCartSummaryOutput and is sent as Resource.Fail on flowScope. Every other throwable, and any
 * parse failure, goes to errorScope. Each branch first calls Session.reLaunchCartSummary.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.GetCartSummaryOutput
import com.calrivik.android.data.util.Session
import com.selradex.rio.cloud.RioErrorResponse
import com.selradex.rio.util.parseResponse
import kotlinx.coroutines.channels.ProducerScope

internal class CartSummaryFailureHandler(
    private val flowScope: ProducerScope<Resource<RioResponse<GetCartSummaryOutput>>>,
    private val errorScope: ProducerScope<Resource<RioResponse<GetCartSummaryOutput>>>
) : (Throwable?) -> Unit {
    override operator fun invoke(throwable: Throwable?) {
        if (throwable is RioErrorResponse) {
            try {
                val rioResponse = RioResponse(
                    throwable.headers,
                    throwable.code,
                    parseResponse(
                        GetCartSummaryOutput::class.java, throwable.rawBody
                    )
                )
                // The status code is passed along only when parsing succeeded; both fallback
                // branches call the method without it.
                Session.reLaunchCartSummary(rioResponse.code)
                flowScope.trySend(Resource.Fail(rioResponse))
            } catch (e: Exception) {
                Session.reLaunchCartSummary()
                ResponseHelper.sendExceptionError(e, errorScope)
            }
        } else {
            Session.reLaunchCartSummary()
            ResponseHelper.sendThrowableError(throwable, errorScope)
        }
    }
}
