/*
 * Acts as a failure callback that feeds a search-by-channel flow. A RioErrorResponse has its raw
 * body parsed into SearchByChannelOutput and is sent as Resource.Fail on flowScope. Parse failures
 * and all other throwables go to errorFlowScope through ResponseHelper.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.superapp.SearchByChannelOutput
import com.selradex.rio.cloud.RioErrorResponse
import com.selradex.rio.util.parseResponse
import kotlinx.coroutines.channels.ProducerScope

/** searchByChannel hata geri çağrısı: RioErrorResponse gövdesini Resource.Fail olarak iletir. */
class SearchByChannelErrorHandler(
    private val flowScope: ProducerScope<Resource<RioResponse<SearchByChannelOutput>>>,
    private val errorFlowScope: ProducerScope<Resource<RioResponse<SearchByChannelOutput>>>
) : (Throwable?) -> Unit {
    override fun invoke(e: Throwable?) {
        // Only RioErrorResponse carries the headers, code and raw body needed to rebuild a typed
        // response; anything else, including null, takes the else branch.
        if (e is RioErrorResponse) {
            try {
                // Parsing can throw, so it sits inside the try; the rebuilt response keeps the
                // error's headers and status code.
                val response = RioResponse(e.headers, e.code, SearchByChannelOutput::class.java.parseResponse<SearchByChannelOutput>(e.rawBody))
                // trySend never suspends, and its result is ignored, so a closed channel silently
                // drops this value.
                flowScope.trySend(Resource.Fail(response))
            } catch (ex: Exception) {
                ResponseHelper.sendExceptionError(ex, errorFlowScope)
            }
        } else {
            ResponseHelper.sendThrowableError(e, errorFlowScope)
        }
    }
}
