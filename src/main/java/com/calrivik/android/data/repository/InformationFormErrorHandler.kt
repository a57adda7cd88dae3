/*
 * Turns a failure callback into channel emissions. A RioErrorResponse has its raw body parsed as
 * CMSContentTypeOutput and is sent as Resource.Fail on scope. Parse failures and any other
 * throwable go through ResponseHelper to errorScope instead.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.CMSContentTypeOutput
import com.selradex.rio.cloud.RioErrorResponse
import com.selradex.rio.util.parseResponse
import kotlinx.coroutines.channels.ProducerScope

internal class InformationFormErrorHandler(
    private val scope: ProducerScope<Resource<RioResponse<CMSContentTypeOutput>>>,
    private val errorScope: ProducerScope<Resource<RioResponse<CMSContentTypeOutput>>>
) : (Throwable?) -> Unit {
    override fun invoke(e: Throwable?) {
        if (e is RioErrorResponse) {
            try {
                val response = RioResponse(
                    headers = e.headers,
                    code = e.code,
                    body = parseResponse(CMSContentTypeOutput::class.java, e.rawBody)
                )
                // trySend does not suspend: if the channel is closed or cannot take the value, it
                // returns a failed result, which is ignored here.
                scope.trySend(Resource.Fail(response))
            } catch (ex: Exception) {
                // Catches exceptions raised while building the response, such as parseResponse
                // rejecting the raw body, so an error is still emitted.
                ResponseHelper.sendExceptionError(ex, errorScope)
            }
        } else {
            ResponseHelper.sendThrowableError(e, errorScope)
        }
    }
}
