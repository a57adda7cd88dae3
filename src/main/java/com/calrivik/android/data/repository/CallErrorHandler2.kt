/*
 * Error callback for a call that returns CMSContentTypeOutput. A RioErrorResponse becomes a
 * Resource.Fail whose body is its raw error text parsed into CMSContentTypeOutput, and is sent on
 * producerScope. A failed parse, or any other throwable including null, is reported on errorScope
 * through ResponseHelper. The class is private, so only code in this file can create it.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.CMSContentTypeOutput
import com.selradex.rio.cloud.RioErrorResponse
import com.selradex.rio.util.parseResponse
import kotlinx.coroutines.channels.ProducerScope

@Suppress("UNCHECKED_CAST")
private class CallErrorHandler2(
    private val producerScope: ProducerScope<Resource<RioResponse<CMSContentTypeOutput>>>,
    private val errorScope: ProducerScope<Resource<RioResponse<CMSContentTypeOutput>>>
) :
    Function1<Throwable?, Unit> {
    override fun invoke(throwable: Throwable?) {
        if (throwable is RioErrorResponse) {
            try {
                // The cast to CMSContentTypeOutput? pins the body type of the RioResponse that is
                // built here.
                val response = RioResponse<CMSContentTypeOutput>(
                    throwable.headers,
                    throwable.code,
                    parseResponse(
                        CMSContentTypeOutput::class.java,
                        throwable.rawBody
                    ) as CMSContentTypeOutput?
                )
                producerScope.trySend(Resource.Fail(response))
            } catch (e: Exception) {
                ResponseHelper.sendExceptionError(e, errorScope)
            }
        } else {
            ResponseHelper.sendThrowableError(throwable, errorScope)
        }
    }
}
