/*
 * Sends a failed token call as a message on one of two channels. A RioErrorResponse, which carries
 * a server reply, is rebuilt into a RioResponse with its headers, its code and a body parsed from
 * the raw text as GetMasterPassTokenOutput, then sent as a Fail on the callback scope. Any
 * exception while parsing goes to the error scope instead. Other throwables, including null, also
 * go to the error scope through a shared helper.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.sendExceptionError
import com.calrivik.android.data.local.model.sendThrowableError
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.GetMasterPassTokenOutput
import com.selradex.rio.cloud.RioErrorResponse
import com.selradex.rio.util.parseResponse

import kotlinx.coroutines.channels.ProducerScope

class MasterPassTokenErrorHandler(
    private val callbackScope: ProducerScope<Resource<RioResponse<GetMasterPassTokenOutput>>>,
    private val errorScope: ProducerScope<Resource<RioResponse<GetMasterPassTokenOutput>>>,
) : ((Throwable?) -> Unit) {
    override fun invoke(error: Throwable?) {
        if (error is RioErrorResponse) {
            try {
                val rioResponse = RioResponse(
                    headers = error.headers,
                    code = error.code,
                    body = parseResponse(
                        GetMasterPassTokenOutput::class.java,
                        error.rawBody
                    )
                )

                // trySend does not suspend, so it can be called from this non-suspending invoke.
                callbackScope.trySend(Resource.Fail(data = rioResponse))
            } catch (e: Exception) {
                sendExceptionError(e, errorScope)
            }
        } else {
            sendThrowableError(error, errorScope)
        }
    }
}
