package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.BaseOutput
import com.selradex.rio.cloud.RioErrorResponse
import com.selradex.rio.util.parseResponse
import kotlinx.coroutines.channels.ProducerScope

/**
 * 📦 ReturnProductsCallErrorLambda — CALL için hata işleyicisi.
 *
 * Gelen hata `RioErrorResponse` ise gövdesini `BaseOutput` olarak parse eder ve
 * `Resource.Fail` olarak scope'a gönderir. Parse sırasında hata çıkarsa ya da hata başka
 * tipteyse hata `ResponseHelper` üzerinden ikinci scope'a iletilir.
 *
 * ### `Throwable?` imzası
 *
 * Hata null gelebilir; bu durumda da `ResponseHelper.sendThrowableError` çağrılır.
 */
@Suppress("UNCHECKED_CAST")
internal class ReturnProductsCallErrorLambda internal constructor(
    private val scope: ProducerScope<Resource<RioResponse<BaseOutput>>>,
    private val scope1: ProducerScope<Resource<RioResponse<BaseOutput>>>
) : Function1<Throwable?, Unit> {

    override fun invoke(error: Throwable?) {
        // Only RioErrorResponse carries headers, code and rawBody; any other error, including
        // null, goes to sendThrowableError.
        if (error is RioErrorResponse) {
            try {
                val rioResponse = RioResponse(
                    error.headers,
                    error.code,
                    parseResponse(BaseOutput::class.java, error.rawBody) as BaseOutput?
                )
                // trySend does not suspend; if the channel cannot accept the value, the result is
                // dropped.
                scope.trySend(Resource.Fail(rioResponse))
            } catch (e2: java.lang.Exception) {
                // A parse failure is reported through scope1, not scope.
                ResponseHelper.sendExceptionError(e2, scope1)
            }
        } else {
            ResponseHelper.sendThrowableError(error, scope1)
        }
    }
}
