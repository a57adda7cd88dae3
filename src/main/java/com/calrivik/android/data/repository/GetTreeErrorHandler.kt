/*
 * Routes failures of the tree request into flow channels. A RioErrorResponse has its raw body
 * parsed as GetTreeOutput and is sent on scope as Resource.Fail. If that parsing fails, or the
 * throwable is of any other kind, the error goes to errorScope through ResponseHelper.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.superapp.GetTreeOutput
import com.selradex.rio.cloud.RioErrorResponse
import com.selradex.rio.util.parseResponse
import kotlinx.coroutines.channels.ProducerScope

class GetTreeErrorHandler(
    private val scope: ProducerScope<Resource<RioResponse<GetTreeOutput>>>,
    private val errorScope: ProducerScope<Resource<RioResponse<GetTreeOutput>>>
) : (Throwable?) -> Unit {
    /**
     * A null throwable fails the type check and takes the else branch.
     */
    override fun invoke(e: Throwable?) {
        if (e is RioErrorResponse) {
            try {
                val body = parseResponse<GetTreeOutput>(
                    GetTreeOutput::class.java, e.rawBody
                )
                val errorResponse = RioResponse(e.headers, e.code, body)
                scope.trySend(Resource.Fail(errorResponse))
            } catch (e: Exception) {
                // The caught exception shadows e, so the parse error is reported here, not the
                // server error.
                ResponseHelper.sendExceptionError(e, errorScope)
            }
        } else {
            ResponseHelper.sendThrowableError(e, errorScope)
        }
    }
}
