/*
 * Given a throwable, it picks one of two producer scopes. A Rio error whose body parses goes to
 * flowScope as a failed resource, while parse failures and every other throwable, null included,
 * go to errorFlowScope.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.superapp.UrlManagerResponse
import com.selradex.rio.cloud.RioErrorResponse
import com.selradex.rio.util.parseResponse

import kotlinx.coroutines.channels.ProducerScope

/**
 * Exception handler for the URL manager: Rio error responses are sent as a failed resource,
 * anything else is reported as an error.
 */
class UrlManagerExceptionHandler(
    private val flowScope: ProducerScope<Resource<RioResponse<UrlManagerResponse>>>,
    private val errorFlowScope: ProducerScope<Resource<RioResponse<UrlManagerResponse>>>,
) : (Throwable?) -> Unit {

    override fun invoke(e: Throwable?) {
        when (e) {
            is RioErrorResponse -> {
                try {
                    // Keeps the error's headers and status code, and parses its raw body as a
                    // UrlManagerResponse.
                    val response = RioResponse(
                        e.headers,
                        e.code,
                        parseResponse(UrlManagerResponse::class.java, e.rawBody)
                    )
                    // trySend does not suspend, and its ignored result means a value the channel
                    // cannot take is dropped.
                    flowScope.trySend(Resource.Fail(response))
                } catch (ex: Exception) {
                    // Reached when building the response throws, such as on an unparseable raw
                    // body.
                    ResponseHelper.sendExceptionError(ex, errorFlowScope)
                }
            }

            else -> ResponseHelper.sendThrowableError(e, errorFlowScope)
        }
    }
}
