/*
 * Error callback for the profile-update call. A RioErrorResponse becomes a Resource.Fail holding
 * the parsed error body and is sent on scope. Any other throwable, and any parse failure, goes to
 * errorScope through ResponseHelper.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.UpdateProfileOutput
import com.selradex.rio.cloud.RioErrorResponse
import com.selradex.rio.util.parseResponse
import kotlinx.coroutines.channels.ProducerScope

/** Cloud call hata verdiğinde body'yi tekrar gövde tipine parse etmeyi dener; başarısız olursa throwable olarak gönderir. */
class UpdateProfileErrorCallback2(private val scope: ProducerScope<Any?>, private val errorScope: ProducerScope<Any?>) : (Throwable?) -> Unit {
                        override fun invoke(e: Throwable?) {
                    // Only RioErrorResponse carries headers, code and rawBody; any other
                    // throwable, including null, takes the else branch.
                    if (e is RioErrorResponse) {
                        try {
                            val response = RioResponse(
                                headers = e.headers,
                                code = e.code,
                                body = parseResponse(UpdateProfileOutput::class.java, e.rawBody),
                            )
                            scope.trySend(Resource.Fail(response))
                        } catch (ex: Exception) {
                            // An exception from parsing or building the response lands here and is
                            // reported on errorScope instead of scope.
                            ResponseHelper.sendExceptionError(ex, errorScope)
                        }
                    } else {
                        ResponseHelper.sendThrowableError(e, errorScope)
                    }
                }
}
