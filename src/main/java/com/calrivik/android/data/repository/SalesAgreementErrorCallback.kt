/*
 * Turns an error from the call into an emission on a callbackFlow producer, and as a function type
 * it can be passed directly as onError. A RioErrorResponse becomes Resource.Fail on resultScope,
 * with its raw body parsed as CMSContentTypeOutput. Any other throwable, including null, is handed
 * to ResponseHelper for errorScope.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.CMSContentTypeOutput
import com.selradex.rio.cloud.RioErrorResponse
import com.selradex.rio.util.parseResponse
import kotlinx.coroutines.channels.ProducerScope

/**
 * callbackFlow içindeki hata callback'i.
 */
internal class SalesAgreementErrorCallback(
    private val resultScope: ProducerScope<Resource<RioResponse<CMSContentTypeOutput>>>,
    private val errorScope: ProducerScope<Resource<RioResponse<CMSContentTypeOutput>>>
) : (Throwable?) -> Unit {
    override fun invoke(e: Throwable?) {
        // Only a RioErrorResponse carries headers, a code and a raw body, so only it yields a
        // structured Fail.
        if (e is RioErrorResponse) {
            try {
                @Suppress("UNCHECKED_CAST")
                resultScope.trySend(
                    Resource.Fail(
                        RioResponse(
                            e.headers,
                            e.code,
                            parseResponse(CMSContentTypeOutput::class.java, e.rawBody)
                        )
                    )
                )
            } catch (exception: Exception) {
                // Gövde ayrıştırılamazsa hata errorScope'a iletilir
                ResponseHelper.sendExceptionError(exception, errorScope)
            }
        } else {
            // A null throwable also takes this path.
            ResponseHelper.sendThrowableError(e, errorScope)
        }
    }
}
