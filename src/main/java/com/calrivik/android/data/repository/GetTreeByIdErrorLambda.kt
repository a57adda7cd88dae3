/*
 * Maps a failure from the tree-by-id call into the flow. A RioErrorResponse has its raw body
 * parsed and sent as Fail on flowScope. Anything else, including null or a parse failure, goes to
 * flowScope1 through ResponseHelper.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.GetTreeByIdOutput
import com.selradex.rio.cloud.RioErrorResponse
import com.selradex.rio.util.parseResponse
import kotlinx.coroutines.channels.ProducerScope

private class GetTreeByIdErrorLambda(
    private val flowScope: ProducerScope<Resource<RioResponse<GetTreeByIdOutput>>>,
    private val flowScope1: ProducerScope<Resource<RioResponse<GetTreeByIdOutput>>>
) : (Throwable?) -> Unit {
    override fun invoke(error: Throwable?) {
        if (error is RioErrorResponse) {
            try {
                val rioResponse = RioResponse(error.headers, error.code, parseResponse<GetTreeByIdOutput>(GetTreeByIdOutput::class.java, error.rawBody))
                flowScope.trySend(Resource.Fail(rioResponse))
            } catch (e: Exception) {
                // If the raw body cannot be parsed as GetTreeByIdOutput, the parsing exception is
                // reported in place of the original error.
                ResponseHelper.sendExceptionError(e, flowScope1)
            }
        } else {
            ResponseHelper.sendThrowableError(error, flowScope1)
        }
    }
}
