/*
 * Turns a failed dashboard call into a value on a producer channel. A RioErrorResponse keeps its
 * headers and code, and its raw body is parsed as GetDashboardOutput. The result is sent as a Fail
 * resource on scope. Parse failures and every other throwable go to errorScope through
 * ResponseHelper.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.superapp.GetDashboardOutput
import com.selradex.rio.cloud.RioErrorResponse
import com.selradex.rio.util.parseResponse
import kotlinx.coroutines.channels.ProducerScope

internal class DashboardErrorListener(
    private val scope: ProducerScope<Resource<RioResponse<GetDashboardOutput>>>,
    private val errorScope: ProducerScope<Resource<RioResponse<GetDashboardOutput>>>,
) : (Throwable?) -> Unit {
    override fun invoke(e: Throwable?) {
        if (e is RioErrorResponse) {
            try {
                val data = RioResponse(
                    e.headers,
                    e.code,
                    parseResponse(GetDashboardOutput::class.java, e.rawBody),
                )
                // trySend does not suspend, so the returned channel result is ignored here.
                scope.trySend(Resource.Fail(data))
            } catch (e1: Exception) {
                ResponseHelper.sendExceptionError(e1, errorScope)
            }
        } else {
            // A null throwable also lands here, because null is never a RioErrorResponse.
            ResponseHelper.sendThrowableError(e, errorScope)
        }
    }
}
