/*
 * Routes a request's failure into flow channels. A Rio error has its raw body parsed as a token
 * output and sent as a failed resource on scope. Any other throwable, and any exception raised
 * while parsing or sending, is reported on errorScope through ResponseHelper.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.NonMemberTokenOutput
import com.selradex.rio.cloud.RioErrorResponse
import com.selradex.rio.util.parseResponse
import kotlinx.coroutines.channels.ProducerScope

class NonMemberTokenErrorListener(
    private val scope: ProducerScope<Resource<RioResponse<NonMemberTokenOutput>>>,
    private val errorScope: ProducerScope<Resource<RioResponse<NonMemberTokenOutput>>>
) : Function1<Throwable?, Unit> {
    override fun invoke(e: Throwable?) {
        if (e is RioErrorResponse) {
            // A Rio error carries a body that is parsed and sent on as a failed resource
            try {
                // Headers and code are taken from the error unchanged, and only the raw body is
                // parsed; if this throws, the catch below reports it on errorScope instead.
                scope.trySend(
                    Resource.Fail(
                        RioResponse(
                            e.headers,
                            e.code,
                            parseResponse(
                                NonMemberTokenOutput::class.java,
                                e.rawBody
                            )
                        )
                    )
                )
            } catch (e1: Exception) {
                ResponseHelper.sendExceptionError(e1, errorScope)
            }
        } else {
            // This branch also handles a null argument, since null is never a RioErrorResponse.
            ResponseHelper.sendThrowableError(e, errorScope)
        }
    }
}
