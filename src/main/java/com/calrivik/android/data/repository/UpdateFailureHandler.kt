/*
 * Routes an update failure to one of two producer scopes: a RioErrorResponse has its raw body
 * re-parsed as SetItemsOutput and goes to the result scope, while parse exceptions and other
 * throwables go to the error scope through ResponseHelper.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.SetItemsOutput
import com.selradex.rio.cloud.RioErrorResponse
import com.selradex.rio.util.parseResponse
import kotlinx.coroutines.channels.ProducerScope

class UpdateFailureHandler(
    private val resultScope: ProducerScope<Resource<*>>,
    private val errorScope: ProducerScope<Resource<*>>
) : (Throwable?) -> Unit {

    override fun invoke(throwable: Throwable?) {
        if (throwable is RioErrorResponse) {
            // A failed call whose body can be parsed is emitted as a Fail resource;
            // anything else is reported as an error.
            try {
                val response = RioResponse(
                    throwable.headers,
                    throwable.code,
                    parseResponse(SetItemsOutput::class.java, throwable.rawBody)
                )

                // trySend does not suspend, and its result is ignored, so if the channel is closed
                // or full the Fail is not delivered.
                resultScope.trySend(Resource.Fail(response))
            } catch (e: Exception) {
                ResponseHelper.sendExceptionError(e, errorScope)
            }
        } else {
            // A null throwable also takes this branch.
            ResponseHelper.sendThrowableError(throwable, errorScope)
        }
    }
}
