/*
 * Error callback for cart summary calls with typed scopes. Session.reLaunchCartSummary runs on
 * each path before anything is sent. It gets the status code when a RioErrorResponse body parses
 * into GetCartSummaryOutput, and that Resource.Fail then goes on flowScope. It gets no code when
 * parsing throws or the throwable is of another kind or null, and those go to errorScope.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.output.GetCartSummaryOutput
import com.calrivik.android.data.util.Session
import com.selradex.rio.cloud.RioErrorResponse
import com.selradex.rio.util.parseResponse
import kotlinx.coroutines.channels.ProducerScope

internal class CartSummaryErrorHandler3(
    private val flowScope: ProducerScope<Resource<RioResponse<GetCartSummaryOutput>>>,
    private val errorScope: ProducerScope<Resource<RioResponse<GetCartSummaryOutput>>>
) : (Throwable?) -> Unit {
    override fun invoke(e: Throwable?) {
        if (e is RioErrorResponse) {
            try {
                val response = RioResponse(e.headers, e.code, parseResponse(GetCartSummaryOutput::class.java, e.rawBody))
                Session.reLaunchCartSummary(response.code)
                flowScope.trySend(Resource.Fail(response))
            } catch (ex: Exception) {
                Session.reLaunchCartSummary()
                ResponseHelper.sendExceptionError(ex, errorScope)
            }
        } else {
            Session.reLaunchCartSummary()
            ResponseHelper.sendThrowableError(e, errorScope)
        }
    }
}
