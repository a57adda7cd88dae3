/*
 * Turns a failure, reported as a nullable Throwable, into a value emitted on one of two producer
 * channels. A RioErrorResponse becomes a Resource.Fail carrying its headers, code and raw body
 * parsed as PaymentOptionsOutput, sent on scope. Anything else goes to errorScope through the
 * shared error helpers. The class is itself a function value, so it can be passed straight to code
 * that expects a (Throwable?) -> Unit.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.sendExceptionError
import com.calrivik.android.data.local.model.sendThrowableError
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.superapp.PaymentOptionsOutput
import com.selradex.rio.cloud.RioErrorResponse
import com.selradex.rio.util.parseResponse
import kotlinx.coroutines.channels.ProducerScope

internal class PaymentMethodsErrorListener(
    private val scope: ProducerScope<Resource<RioResponse<PaymentOptionsOutput>>>,
    private val errorScope: ProducerScope<Resource<PaymentOptionsOutput>>
) : (Throwable?) -> Unit {
    override fun invoke(throwable: Throwable?) {
        // Only RioErrorResponse has headers, a code and a raw body to rebuild; null and every
        // other throwable take the else branch.
        if (throwable is RioErrorResponse) {
            try {
                scope.trySend(
                    element = Resource.Fail(
                        data = RioResponse(
                            headers = throwable.headers,
                            code = throwable.code,
                            body = parseResponse(
                                type = PaymentOptionsOutput::class.java,
                                result = throwable.rawBody
                            )
                        )
                    )
                )
            } catch (e: Exception) {
                // Any exception thrown while parsing the body or building the Fail goes to
                // errorScope instead of scope.
                sendExceptionError(e, errorScope)
            }
        } else {
            // Also reached when throwable is null.
            sendThrowableError(throwable, errorScope)
        }
    }
}
