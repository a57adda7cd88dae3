/*
 * Typed as a function from a nullable Throwable to Unit, so it can be passed directly as an error
 * callback. Each call sends exactly one item, into one of two producer scopes.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.GetDWHOrdersOutput
import com.selradex.rio.cloud.RioErrorResponse
import com.selradex.rio.util.parseResponse
import kotlinx.coroutines.channels.ProducerScope

/**
 * Çağrı hatası işleyicisi.
 *
 * Hata RioErrorResponse ise gövdesini ayrıştırıp responseScope'a
 * Resource.Fail olarak gönderir; ayrıştırma başarısız olursa veya hata
 * başka türdeyse errorScope üzerinden iletir.
 */
class CloudCallErrorHandler constructor(
    private val responseScope: ProducerScope<Resource<RioResponse<GetDWHOrdersOutput>>>,
    private val errorScope: ProducerScope<Resource<RioResponse<GetDWHOrdersOutput>>>,
) : Function1<Throwable?, Unit> {

    override fun invoke(throwable: Throwable?) {
        // A null throwable is never a RioErrorResponse, so null falls through to the else branch.
        if (throwable is RioErrorResponse) {
            try {
                // trySend does not suspend; a full or closed channel is reported through its
                // returned result rather than thrown.
                responseScope.trySend(
                    Resource.Fail(
                        RioResponse(
                            throwable.headers,
                            throwable.code,
                            parseResponse(GetDWHOrdersOutput::class.java, throwable.rawBody)
                        )
                    )
                )
            } catch (e: Exception) {
                // Reached mainly when parseResponse cannot read the raw body into the output type.
                ResponseHelper.sendExceptionError(e, errorScope)
            }
        } else {
            ResponseHelper.sendThrowableError(throwable, errorScope)
        }
    }
}
