/*
 * Routes a failed invoice-URL call. A RioErrorResponse is rebuilt as a RioResponse with its
 * headers, its code and its raw body parsed as GetInvoiceUrlOutput, and is sent as Resource.Fail
 * on scope. Any other throwable, null included, is passed to errorScope.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.output.GetInvoiceUrlOutput
import com.selradex.rio.cloud.RioErrorResponse
import com.selradex.rio.util.parseResponse
import kotlinx.coroutines.channels.ProducerScope

class ErrorCallback2(
    private val scope: ProducerScope<Resource<RioResponse<GetInvoiceUrlOutput>>>,
    private val errorScope: ProducerScope<Resource<RioResponse<GetInvoiceUrlOutput>>>
) : (Throwable?) -> Unit {
    override fun invoke(it: Throwable?) {
        when (it) {
            is RioErrorResponse -> {
                // Headers and code are read before parsing, but nothing is sent unless parsing
                // succeeds. A parse exception goes to errorScope instead.
                try {
                    val headers = it.headers
                    val code = it.code
                    val body = parseResponse<GetInvoiceUrlOutput>(
                        GetInvoiceUrlOutput::class.java,
                        it.rawBody
                    )

                    // trySend returns without suspending, which allows this call from a
                    // non-suspending callback.
                    scope.trySend(
                        Resource.Fail(
                            RioResponse(
                                headers,
                                code,
                                body
                            )
                        )
                    )
                } catch (e: Exception) {
                    ResponseHelper.sendExceptionError(e, errorScope)
                }
            }

            else -> ResponseHelper.sendThrowableError(it, errorScope)
        }
    }
}
