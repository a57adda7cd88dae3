/*
 * Turns a failure from the address upsert call into a Resource on a producer channel. A
 * RioErrorResponse has its raw body parsed into NonMemberAddAddressResponse and goes out as
 * Resource.Fail on scope. Any other throwable, or an exception thrown while parsing or sending,
 * goes to errorScope through ResponseHelper.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.superapp.NonMemberAddAddressResponse
import com.selradex.rio.cloud.RioErrorResponse
import com.selradex.rio.util.parseResponse
import kotlinx.coroutines.channels.ProducerScope

class UpsertErrorHandler(
    private val scope: ProducerScope<Resource<RioResponse<NonMemberAddAddressResponse>>>,
    private val errorScope: ProducerScope<Resource<RioResponse<NonMemberAddAddressResponse>>>,
) :
    (Throwable?) -> Unit {
    override fun invoke(e: Throwable?) {
        if (e is RioErrorResponse) {
            try {
                val response = RioResponse(
                    e.headers,
                    e.code,
                    parseResponse(NonMemberAddAddressResponse::class.java, e.rawBody)
                )
                // trySend returns at once without suspending, so invoke can run from a plain
                // callback.
                scope.trySend(Resource.Fail(response))
            } catch (exception: Exception) {
                ResponseHelper.sendExceptionError(exception, errorScope)
            }
        } else {
            ResponseHelper.sendThrowableError(e, errorScope)
        }
    }
}
