/*
 * Converts a failed CMS content-type call into Resource messages. A RioErrorResponse becomes a
 * Fail on scope, carrying its headers, its code and the raw body parsed as
 * CMSContentTypeOutputInsurance. Everything else, null included, goes to scope1.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.CMSContentTypeOutputInsurance
import com.selradex.rio.cloud.RioErrorResponse
import com.selradex.rio.util.parseResponse
import kotlinx.coroutines.channels.ProducerScope

class CmsContentTypeErrorHandler3(
    private val scope: ProducerScope<Resource<RioResponse<CMSContentTypeOutputInsurance>>>,
    private val scope1: ProducerScope<Resource<RioResponse<CMSContentTypeOutputInsurance>>>
) : (Throwable?) -> Unit {

    override fun invoke(e: Throwable?) {
        if (e is RioErrorResponse) {
            try {
                val responseBody: RioResponse<CMSContentTypeOutputInsurance> = RioResponse(
                    e.headers,
                    e.code,
                    parseResponse(
                        CMSContentTypeOutputInsurance::class.java,
                        e.rawBody
                    )
                )
                // trySend does not suspend, so this works from a plain callback. A parse error
                // before this line sends the exception to scope1 instead.
                scope.trySend(Resource.Fail(responseBody))
            } catch (exception: Exception) {
                ResponseHelper.sendExceptionError(exception, scope1)
            }
        } else {
            ResponseHelper.sendThrowableError(e, scope1)
        }
    }
}
