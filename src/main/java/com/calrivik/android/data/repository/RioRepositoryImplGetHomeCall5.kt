/*
 * Handles errors from the home call. A RioErrorResponse becomes a Fail resource whose body is
 * parsed as GetHomePageOutput and sent to scope. Any other throwable, including null, and any
 * parse failure go to ResponseHelper with scope1.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.GetHomePageOutput
import com.selradex.rio.cloud.RioErrorResponse
import com.selradex.rio.util.parseResponse
import kotlinx.coroutines.channels.ProducerScope

internal class RioRepositoryImplGetHomeCall5(
    private val scope: ProducerScope<Resource<RioResponse<GetHomePageOutput>>>,
    private val scope1: ProducerScope<*>
) : Function1<Throwable?, Unit> {
    override fun invoke(it: Throwable?) {
        if (it is RioErrorResponse) {
            try {
                val ret = RioResponse(
                    it.headers,
                    it.code,
                    parseResponse(GetHomePageOutput::class.java, it.rawBody)
                )
                // trySend does not suspend and its result is not checked, so a closed or full
                // channel drops the value.
                scope.trySend(Resource.Fail(ret))
            } catch (t: Exception) {
                ResponseHelper.sendExceptionError(t, scope1)
            }
        } else {
            ResponseHelper.sendThrowableError(it, scope1)
        }
    }
}
