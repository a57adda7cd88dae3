/*
 * Routes a throwable to one of two producer channels: a RioErrorResponse becomes a RioResponse
 * whose raw body is parsed as BaseOutput and sent as Resource.Fail on flowScope, while everything
 * else goes to errorScope through ResponseHelper.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.BaseOutput
import com.selradex.rio.cloud.RioErrorResponse
import com.selradex.rio.util.parseResponse
import kotlinx.coroutines.channels.ProducerScope

class ManageFavoriteProductsErrorHandler(
    private val flowScope: ProducerScope<Resource<*>>,
    private val errorScope: ProducerScope<Resource<*>>
) : Function1<Throwable?, Unit> {
    override fun invoke(exception: Throwable?) {
        // A null exception matches no type check and lands in the else branch.
        when (exception) {
            is RioErrorResponse -> {
                try {
                    val response = RioResponse(
                        exception.headers,
                        exception.code,
                        parseResponse(BaseOutput::class.java, exception.rawBody)
                    )
                    // trySend never suspends and its result is ignored, so a full or closed
                    // channel drops this failure.
                    flowScope.trySend(Resource.Fail(response))
                } catch (mapperOrNullException: Exception) {
                    ResponseHelper.sendExceptionError(mapperOrNullException, errorScope)
                }
            }
            else -> ResponseHelper.sendThrowableError(exception, errorScope)
        }
    }
}
