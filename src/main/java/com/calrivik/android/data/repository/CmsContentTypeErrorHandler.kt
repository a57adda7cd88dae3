/*
 * Routes a failure to one of two producer scopes: a RioErrorResponse body is parsed and sent as
 * Resource.Fail on the flow scope, while parse exceptions and any other throwable, null included,
 * go to the error scope.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.CMSContentTypeOutputInsurance
import com.selradex.rio.cloud.RioErrorResponse
import com.selradex.rio.util.parseResponse
import kotlinx.coroutines.channels.ProducerScope

/** Sends CMS parse error or throwable error to the given scopes. */
internal class CmsContentTypeErrorHandler(
    private val flowScope: ProducerScope<Resource<RioResponse<CMSContentTypeOutputInsurance>>>,
    private val errorScope: ProducerScope<Any?>
) : (Throwable?) -> Unit {

    override fun invoke(throwable: Throwable?) {
        if (throwable is RioErrorResponse) {
            try {
                // Parsing can throw on a malformed body; the catch below sends that exception to
                // the error scope.
                val errorData = parseResponse(CMSContentTypeOutputInsurance::class.java, throwable.rawBody)
                val rioResponse = RioResponse(throwable.headers, throwable.code, errorData)
                // trySend does not suspend, which suits this non-suspending callback.
                flowScope.trySend(Resource.Fail(rioResponse))
            } catch (e: Exception) {
                ResponseHelper.sendExceptionError(e, errorScope)
            }
        } else {
            ResponseHelper.sendThrowableError(throwable, errorScope)
        }
    }
}
