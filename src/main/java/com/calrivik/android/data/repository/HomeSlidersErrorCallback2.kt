/*
 * Error callback for a request returning GetHomeSlidersPageOutput. A RioErrorResponse body is
 * parsed and sent on responseScope as Resource.Fail with the server's headers and code. Parse
 * failures and all other throwables, null included, go to errorScope, whose element type is Any?.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.GetHomeSlidersPageOutput
import com.selradex.rio.cloud.RioErrorResponse
import com.selradex.rio.util.parseResponse
import kotlinx.coroutines.channels.ProducerScope

class HomeSlidersErrorCallback2(
    private val responseScope: ProducerScope<Resource<RioResponse<GetHomeSlidersPageOutput>>>,
    private val errorScope: ProducerScope<Any?>
) : Function1<Throwable?, Unit> {

    override fun invoke(it: Throwable?) {
        when (it) {
            is RioErrorResponse -> try {
                val response = RioResponse(
                    it.headers,
                    it.code,
                    parseResponse(GetHomeSlidersPageOutput::class.java, it.rawBody)
                )
                responseScope.trySend(Resource.Fail(response))
            } catch (e: Exception) {
                // Reported on errorScope, so a malformed body never reaches responseScope.
                ResponseHelper.sendExceptionError(e, errorScope)
            }
            else -> ResponseHelper.sendThrowableError(it, errorScope)
        }
    }
}
