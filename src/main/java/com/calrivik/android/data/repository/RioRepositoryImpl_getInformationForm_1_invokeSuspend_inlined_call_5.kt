/*
 * Handles errors from the call: a RioErrorResponse has its raw body parsed into
 * CMSContentTypeOutput and is sent as Resource.Fail on resultScope, while any other throwable,
 * including null, goes to errorScope through ResponseHelper.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.CMSContentTypeOutput
import com.selradex.rio.cloud.RioErrorResponse
import com.selradex.rio.util.parseResponse
import kotlinx.coroutines.channels.ProducerScope

class RioRepositoryImpl_getInformationForm_1_invokeSuspend_inlined_call_5(
    private val resultScope: ProducerScope<Resource<RioResponse<CMSContentTypeOutput>>>,
    private val errorScope: ProducerScope<Resource<RioResponse<CMSContentTypeOutput>>>
) : (Throwable?) -> Unit {

    override fun invoke(it: Throwable?) {
        if (it !is RioErrorResponse) {
            ResponseHelper.sendThrowableError(it, errorScope)
            return
        }
        try {
            val response = RioResponse(
                it.headers,
                it.code,
                parseResponse<CMSContentTypeOutput>(CMSContentTypeOutput::class.java, it.rawBody)
            )
            // trySend does not suspend, so it works from this plain callback; if parsing fails
            // above, this send is skipped and the exception is reported instead.
            resultScope.trySend(Resource.Fail(response))
        } catch (e2: Exception) {
            ResponseHelper.sendExceptionError(e2, errorScope)
        }
    }
}
