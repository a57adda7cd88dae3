/*
 * Turns a failure from a cloud call into messages on two producer channels. A RioErrorResponse has
 * its raw body parsed as FAQOutput and is sent to the main scope as Resource.Fail. Any other
 * throwable, and any exception thrown while parsing or sending, goes through ResponseHelper to the
 * error scope.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.FAQOutput
import com.selradex.rio.cloud.RioErrorResponse
import com.selradex.rio.util.parseResponse
import kotlinx.coroutines.channels.ProducerScope

class FAQErrorHandler(
    private val scope: ProducerScope<Any>,
    private val errorScope: ProducerScope<Any>
) : (Throwable?) -> Unit {

    override fun invoke(throwable: Throwable?) {
        // A null throwable is not a RioErrorResponse, so it takes the else branch.
        if (throwable is RioErrorResponse) {
            try {
                scope.trySend(
                    Resource.Fail(
                        data = RioResponse(
                            headers = throwable.headers,
                            code = throwable.code,
                            body = parseResponse(FAQOutput::class.java, throwable.rawBody)
                        )
                    )
                )
            } catch (e: Exception) {
                ResponseHelper.sendExceptionError(e, errorScope)
            }
        } else {
            ResponseHelper.sendThrowableError(throwable, errorScope)
        }
    }
}
