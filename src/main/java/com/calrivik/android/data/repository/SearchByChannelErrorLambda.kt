/*
 * Handles a failed search-by-channel call. A RioErrorResponse is rebuilt into a RioResponse from
 * its headers, its code and its parsed raw body, and sent to responseScope as Resource.Fail. Any
 * other throwable, or an exception while parsing, is passed to ResponseHelper to report on
 * errorScope.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.superapp.SearchByChannelOutput
import com.selradex.rio.util.parseResponse
import kotlinx.coroutines.channels.ProducerScope

internal class SearchByChannelErrorLambda(
    private val responseScope: ProducerScope<Resource<RioResponse<SearchByChannelOutput>>>,
    private val errorScope: ProducerScope<Resource<RioResponse<SearchByChannelOutput>>>,
) : (Throwable?) -> Unit {
    override fun invoke(throwable: Throwable?) {
        if (throwable is com.selradex.rio.cloud.RioErrorResponse) {
            try {
                var serverResponse: RioResponse<SearchByChannelOutput> =
                    RioResponse<SearchByChannelOutput>(
                        throwable.headers,
                        throwable.code,
                        parseResponse<SearchByChannelOutput>(
                            SearchByChannelOutput::class.java,
                            throwable.rawBody
                        )
                    )
                // trySend does not suspend, so it can be called from this plain callback.
                responseScope.trySend(Resource.Fail(serverResponse))
            } catch (error: Exception) {
                ResponseHelper.sendExceptionError(error, errorScope)
            }
        } else ResponseHelper.sendThrowableError(throwable, errorScope)
    }
}
