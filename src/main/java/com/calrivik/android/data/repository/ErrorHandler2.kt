/*
 * Handles a failed super-app home page call with a guard clause. Non-Rio throwables and null
 * return early through ResponseHelper with producerScope1. A RioErrorResponse body is parsed as
 * GetSuperAppHomePageOutput and sent as Resource.Fail to producerScope, whose element type is
 * Resource<*>?. A parse exception also goes to producerScope1.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.superapp.GetSuperAppHomePageOutput
import com.selradex.rio.cloud.RioErrorResponse
import com.selradex.rio.util.parseResponse
import kotlinx.coroutines.channels.ProducerScope

/**
 * Hata callback'i: `RioErrorResponse` gövdesini ayrıştırıp akışa `Resource.Fail` gönderir;
 * diğer hataları yardımcıya iletir.
 */
class ErrorHandler2(
    private val producerScope: ProducerScope<Resource<*>?>,
    private val producerScope1: ProducerScope<Resource<GetSuperAppHomePageOutput>?>
) : Function1<Throwable?, Unit> {

    override fun invoke(it: Throwable?) {
        if (it !is RioErrorResponse) {
            ResponseHelper.sendThrowableError(it, producerScope1)
            // The return makes the rest of invoke apply only to a RioErrorResponse, whose headers,
            // code and rawBody are then available through smart cast.
            return
        }
        try {
            val outputData1 = RioResponse(
                it.headers,
                it.code,
                parseResponse(GetSuperAppHomePageOutput::class.java, it.rawBody)
            )

            producerScope.trySend(Resource.Fail(outputData1))
        } catch (e: Exception) {
            // Only exceptions from building or sending the response reach this point, since
            // non-Rio input has already returned.
            ResponseHelper.sendExceptionError(e, producerScope1)
        }
    }
}
