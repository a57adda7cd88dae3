/*
 * Turns a call failure into a result. A RioErrorResponse has its raw body parsed into the output
 * type and is sent to flowScope as Fail, while any other throwable, including null, is passed to
 * ResponseHelper together with errorScope.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.GetPossibleInstallmentsOutput
import com.selradex.rio.cloud.RioErrorResponse
import com.selradex.rio.util.parseResponse

import kotlinx.coroutines.channels.ProducerScope

class PossibleInstallmentsErrorHandler(
    private val flowScope: ProducerScope<Resource<RioResponse<GetPossibleInstallmentsOutput>>>,
    private val errorScope: ProducerScope<Resource<RioResponse<GetPossibleInstallmentsOutput>>>,
) : (Throwable?) -> Unit {

    override fun invoke(it: Throwable?) {
        if (it is RioErrorResponse) {
            try {
                val errorRioResponse = RioResponse(
                    it.headers,
                    it.code,
                    parseResponse(GetPossibleInstallmentsOutput::class.java, it.rawBody)
                )
                flowScope.trySend(Resource.Fail(errorRioResponse))
            } catch (e: Exception) {
                // If parsing the error body throws, the parse exception is sent to errorScope
                // rather than the original error response.
                ResponseHelper.sendExceptionError(e, errorScope)
            }
        } else {
            ResponseHelper.sendThrowableError(it, errorScope)
        }
    }
}
