/*
 * Turns a failed tree-by-id request into a Resource for one of two producer scopes. A server error
 * whose body parses goes to dataScope as Resource.Fail, and any other failure goes to errorScope.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.GetTreeByIdOutput
import com.selradex.rio.cloud.RioErrorResponse
import com.selradex.rio.util.parseResponse
import kotlinx.coroutines.channels.ProducerScope

internal class TreeByIdErrorHandler(
    private val dataScope: ProducerScope<Resource<RioResponse<GetTreeByIdOutput>>>,
    private val errorScope: ProducerScope<Resource<RioResponse<GetTreeByIdOutput>>>
) : (Throwable?) -> Unit {

    override fun invoke(e: Throwable?) {
        if (e is RioErrorResponse) {
            try {
                val response = RioResponse(
                    headers = e.headers,
                    code = e.code,
                    body = parseResponse(GetTreeByIdOutput::class.java, e.rawBody)
                )
                dataScope.trySend(Resource.Fail(response))
            } catch (ex: Exception) {
                // Failures while parsing rawBody land here, so they are reported on errorScope
                // rather than dataScope.
                ResponseHelper.sendExceptionError(ex, errorScope)
            }
        } else {
            ResponseHelper.sendThrowableError(e, errorScope)
        }
    }
}
