/*
 * Turns an error callback into flow emissions. A RioErrorResponse is parsed into a Resource.Fail
 * on the main flow. Any other throwable, or a parse failure, is routed to errorFlow through
 * ResponseHelper.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.output.SignUpOutput
import com.selradex.rio.cloud.RioErrorResponse
import com.selradex.rio.util.parseResponse
import kotlinx.coroutines.channels.ProducerScope

internal class SignUpFlowErrorHandler(
    private val flow: ProducerScope<Resource<RioResponse<SignUpOutput>>>,
    private val errorFlow: ProducerScope<Resource<RioResponse<SignUpOutput>>>
) : (Throwable?) -> Unit {

    override fun invoke(e: Throwable?) {
        // Only HTTP error responses carry headers, a status code and a raw body that can be parsed
        // into a result.
        if (e is RioErrorResponse) {
            try {
                val errorResponse = RioResponse(
                    headers = e.headers,
                    code = e.code,
                    body = parseResponse(SignUpOutput::class.java, e.rawBody)
                )
                // trySend does not suspend, so it can be called from this plain, non-suspending
                // function.
                flow.trySend(Resource.Fail(errorResponse))
            } catch (ex: Exception) {
                ResponseHelper.sendExceptionError(ex, errorFlow)
            }
            return
        }
        ResponseHelper.sendThrowableError(e, errorFlow)
    }
}
