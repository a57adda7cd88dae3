/*
 * Routes a failed coupons call to two producer scopes. A RioErrorResponse becomes a Resource.Fail
 * on scope, carrying its headers, its code and the raw body parsed as GetCouponsOutput. Any other
 * throwable, or null, goes to errorScope.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.output.GetCouponsOutput
import com.selradex.rio.cloud.RioErrorResponse
import com.selradex.rio.util.parseResponse
import kotlinx.coroutines.channels.ProducerScope

class CouponsErrorCallback2(
    private val scope: ProducerScope<Any?>,
    private val errorScope: ProducerScope<Any?>
) : (Throwable?) -> Unit {
    override fun invoke(e: Throwable?) {
        if (e is RioErrorResponse) {
            // The catch variable is named e1 because e already names the incoming error. A parse
            // failure is sent to errorScope instead of a Fail.
            try {
                val response = RioResponse(
                    e.headers,
                    e.code,
                    parseResponse(GetCouponsOutput::class.java, e.rawBody)
                )
                scope.trySend(Resource.Fail(response))
            } catch (e1: Exception) {
                ResponseHelper.sendExceptionError(e1, errorScope)
            }
        } else {
            ResponseHelper.sendThrowableError(e, errorScope)
        }
    }
}
