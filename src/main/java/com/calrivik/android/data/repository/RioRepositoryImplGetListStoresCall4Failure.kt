/*
 * Turns a failed call into a flow emission. A server error response becomes a Fail resource on one
 * channel, while any other throwable, or a failure to parse the error body, goes through
 * ResponseHelper to the error channel.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.output.superapp.GetListStoresOutput
import com.selradex.rio.cloud.RioErrorResponse
import com.selradex.rio.util.parseResponse
import kotlinx.coroutines.channels.ProducerScope

/**
 * Failure callback for the getListStores call.
 */
internal class RioRepositoryImplGetListStoresCall4Failure(
    private val scope: ProducerScope<Resource<RioResponse<GetListStoresOutput>>>,
    private val errorScope: ProducerScope<Resource<RioResponse<GetListStoresOutput>>>
) : (Throwable?) -> Unit {

    override fun invoke(throwable: Throwable?) {
        if (throwable is RioErrorResponse) {
            try {
                val result = RioResponse(
                    throwable.headers,
                    throwable.code,
                    parseResponse(GetListStoresOutput::class.java, throwable.rawBody)
                )
                // trySend does not suspend, so if the channel is closed or full, the failure is
                // dropped without notice.
                scope.trySend(Resource.Fail(result))
            } catch (e: Exception) {
                ResponseHelper.sendExceptionError(e, errorScope)
            }
        } else {
            // A null throwable also takes this branch, because the is check fails on null.
            ResponseHelper.sendThrowableError(throwable, errorScope)
        }
    }
}
