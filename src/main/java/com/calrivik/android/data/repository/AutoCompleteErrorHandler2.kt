/*
 * Error callback for autocomplete calls. A RioErrorResponse is rebuilt as a RioResponse whose body
 * is its raw error text parsed into AutoCompleteOutput, and is sent as Resource.Fail on
 * responseScope. Exceptions from that parse, and throwables of any other kind including null, go
 * to errorScope through ResponseHelper.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.output.AutoCompleteOutput
import com.selradex.rio.cloud.RioErrorResponse
import com.selradex.rio.util.parseResponse
import kotlinx.coroutines.channels.ProducerScope

class AutoCompleteErrorHandler2(
    private val responseScope: ProducerScope<Resource<RioResponse<AutoCompleteOutput>>>,
    private val errorScope: ProducerScope<Resource<RioResponse<AutoCompleteOutput>>>
) : (Throwable?) -> Unit {

    override fun invoke(e: Throwable?) {
        if (e is RioErrorResponse) {
            try {
                val rioResponse = RioResponse(
                    e.headers, e.code, parseResponse(
                        AutoCompleteOutput::class.java,
                        e.rawBody
                    )
                )
                // Service errors arrive as data on responseScope, kept apart from the transport
                // and parse errors that go to errorScope.
                responseScope.trySend(Resource.Fail(rioResponse))
            } catch (ex: Exception) {
                ResponseHelper.sendExceptionError(ex, errorScope)
            }
        } else {
            ResponseHelper.sendThrowableError(e, errorScope)
        }
    }

}
