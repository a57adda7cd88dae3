/*
 * An error callback that splits its output across two producer scopes. Server errors whose body
 * parses are sent to scope. Parse exceptions and any other throwable, including null, go to
 * errorScope through ResponseHelper.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.superapp.GetIdentityInfoResponse
import com.selradex.rio.cloud.RioErrorResponse
import com.selradex.rio.util.parseResponse
import kotlinx.coroutines.channels.ProducerScope

/** Error callback for the identity info call. Re-parses a `RioErrorResponse` body to
 *  `GetIdentityInfoResponse` and sends `Resource.Fail`; on parse exception routes to
 *  [ResponseHelper.sendExceptionError], otherwise [ResponseHelper.sendThrowableError]. */
internal class IdentityInfoErrorHandler(
    private val scope: ProducerScope<Resource<RioResponse<GetIdentityInfoResponse>>>,
    private val errorScope: ProducerScope<Resource<RioResponse<GetIdentityInfoResponse>>>
) : (Throwable?) -> Unit {
    override fun invoke(e: Throwable?) {
        if (e is RioErrorResponse) {
            try {
                // Keeps the server's headers and status code, so consumers can inspect them next
                // to the parsed failure body.
                val result = RioResponse(
                    e.headers,
                    e.code,
                    parseResponse(GetIdentityInfoResponse::class.java, e.rawBody)
                )
                // trySend does not suspend, so this plain callback can send without running inside
                // a coroutine.
                scope.trySend(Resource.Fail(result))
            } catch (ex: Exception) {
                ResponseHelper.sendExceptionError(ex, errorScope)
            }
        } else {
            ResponseHelper.sendThrowableError(e, errorScope)
        }
    }
}
