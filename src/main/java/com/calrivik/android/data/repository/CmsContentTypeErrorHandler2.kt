/*
 * Turns an error from a CMS content-type call into a channel message. A RioErrorResponse has its
 * raw body parsed into CMSContentTypeOutputInsurance and is sent as Resource.Fail together with
 * its headers and code. Any other throwable, null included, goes to exceptionScope.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.output.CMSContentTypeOutputInsurance
import com.selradex.rio.cloud.RioErrorResponse
import com.selradex.rio.util.parseResponse
import kotlinx.coroutines.channels.ProducerScope

internal class CmsContentTypeErrorHandler2(
    private val producerScope: ProducerScope<Resource<RioResponse<CMSContentTypeOutputInsurance>>>,
    private val exceptionScope: ProducerScope<Resource<RioResponse<CMSContentTypeOutputInsurance>>>
) : Function1<Throwable?, Unit> {

    override fun invoke(error: Throwable?) {
        if (error is RioErrorResponse) {
            // If parsing the raw error body throws, the exception is sent to exceptionScope in
            // place of a Fail.
            try {
                val rioResponse = RioResponse(
                    error.headers,
                    error.code,
                    parseResponse(CMSContentTypeOutputInsurance::class.java, error.rawBody)
                )
                producerScope.trySend(Resource.Fail(rioResponse))
            } catch (exception: Exception) {
                ResponseHelper.sendExceptionError(exception, exceptionScope)
            }
        } else {
            ResponseHelper.sendThrowableError(error, exceptionScope)
        }
    }
}
