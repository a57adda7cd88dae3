/*
 * Turns a failure from the store-list cloud call into a Resource on one of two producer scopes. A
 * RioErrorResponse has its raw body parsed as GetListStoresOutput and goes to resultScope as
 * Resource.Fail. A parse exception, or any other throwable including null, goes to errorScope
 * through ResponseHelper.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.superapp.GetListStoresOutput
import com.selradex.rio.cloud.RioErrorResponse
import com.selradex.rio.util.parseResponse
import kotlinx.coroutines.channels.ProducerScope

class ListStoresErrorCallback(
    private val resultScope: ProducerScope<Resource<RioResponse<GetListStoresOutput>>>,
    private val errorScope: ProducerScope<Resource<RioResponse<GetListStoresOutput>>>
) : Function1<Throwable?, Unit> {

    override fun invoke(e: Throwable?) {
        if (e is RioErrorResponse) {
            try {
                RioResponse(
                    e.headers,
                    e.code,
                    parseResponse<GetListStoresOutput>(GetListStoresOutput::class.java, e.rawBody)
                ).let {
                    // trySend does not suspend, so if the channel is closed or full the Fail
                    // result is dropped without throwing.
                    resultScope.trySend(Resource.Fail(it))
                }
            } catch (e1: Exception) {
                ResponseHelper.sendExceptionError(e1, errorScope)
            }
        } else {
            ResponseHelper.sendThrowableError(e, errorScope)
        }
    }

}
