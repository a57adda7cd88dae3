/*
 * Error callback for the payment-options call, splitting failures between two producers. A
 * RioErrorResponse has its raw body parsed as PaymentOptionsOutput and is sent to producer as
 * Resource.Fail with the error's headers and code. Parse failures go to the helper with
 * errorProducer, and so do all other throwables, null included.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.superapp.PaymentOptionsOutput
import com.selradex.rio.cloud.RioErrorResponse
import com.selradex.rio.util.parseResponse
import kotlinx.coroutines.channels.ProducerScope

class RioCallErrorHandler2(
  private val producer: ProducerScope<Resource<RioResponse<out Any?>>>,
  private val errorProducer: ProducerScope<Resource<RioResponse<out Any?>>>
) : (Throwable?) -> Unit {

  override fun invoke(throwable: Throwable?) {

    when (throwable) {

      is RioErrorResponse -> {

        try {

          val output = RioResponse(
            throwable.headers,
            throwable.code,
            parseResponse(
              PaymentOptionsOutput::class.java,
              throwable.rawBody
            )
          )

          // This send runs only when parsing succeeded. trySend does not suspend, which suits this
          // plain callback.
          producer.trySend(Resource.Fail(output))

        } catch (exception: Exception) {

          // Catching Exception turns a malformed error body into an error event on errorProducer
          // instead of throwing out of the callback.
          ResponseHelper.sendExceptionError(
            exception,
            errorProducer
          )

        }

      }

      else -> {

        // A null throwable ends up here as well, since null never matches the is branch.
        ResponseHelper.sendThrowableError(
          throwable,
          errorProducer
        )

      }

    }

  }

}
