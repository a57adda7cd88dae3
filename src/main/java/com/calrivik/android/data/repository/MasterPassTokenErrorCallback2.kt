/*
 * Error callback for a request returning GetMasterPassTokenOutput. A RioErrorResponse has its raw
 * body parsed first, then wrapped with the server's headers and code and sent on producer as
 * Resource.Fail. A null or other throwable goes straight to errorProducer via
 * ResponseHelper.sendThrowableError.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.output.GetMasterPassTokenOutput
import com.selradex.rio.cloud.RioErrorResponse
import com.selradex.rio.util.parseResponse
import kotlinx.coroutines.channels.ProducerScope

internal class MasterPassTokenErrorCallback2(
    private val producer: ProducerScope<Resource<RioResponse<GetMasterPassTokenOutput>>>,
    private val errorProducer: ProducerScope<Resource<RioResponse<GetMasterPassTokenOutput>>>,
) : (Throwable?) -> Unit {
    override fun invoke(e: Throwable?) {
        when (e) {
            is RioErrorResponse -> {
                try {
                    // Parsing comes first, so if the body cannot be parsed the catch reports it on
                    // errorProducer and producer receives nothing.
                    val parsedResponse = parseResponse(
                        GetMasterPassTokenOutput::class.java,
                        e.rawBody,
                    )

                    producer.trySend(
                        Resource.Fail(
                            RioResponse(
                                e.headers,
                                e.code,
                                parsedResponse,
                            ),
                        ),
                    )
                } catch (ex: Exception) {
                    ResponseHelper.sendExceptionError(ex, errorProducer)
                }
            }

            else -> ResponseHelper.sendThrowableError(e, errorProducer)
        }
    }
}
