/*
 * Routes the error of an agreements read. A RioErrorResponse becomes a Resource.Fail holding its
 * headers, its code and a body parsed as Any, and is sent to scope. A parse exception, or any
 * other throwable including null, goes through ResponseHelper to scope1.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.selradex.rio.cloud.RioErrorResponse
import com.selradex.rio.util.parseResponse
import kotlinx.coroutines.channels.ProducerScope

class AgreementsReadErrorHandler2(
    private val scope: ProducerScope<Any?>,
    private val scope1: ProducerScope<Any?>
) : (Throwable?) -> Unit {
    override fun invoke(throwable: Throwable?) {
        if (throwable is RioErrorResponse) {
            try {
                val rioResponse =
                    RioResponse(
                        throwable.headers,
                        throwable.code,
                        parseResponse(Any::class.java, throwable.rawBody)
                    )
                // Both scopes are typed Any?, so nothing here ties the sent value to what the
                // collector expects.
                scope.trySend(Resource.Fail(rioResponse))
            } catch (exception: Exception) {
                ResponseHelper.sendExceptionError(exception, scope1)
            }
        } else {
            ResponseHelper.sendThrowableError(throwable, scope1)
        }
    }
}
