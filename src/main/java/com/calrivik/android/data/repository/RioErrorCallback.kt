/*
 * Sorts the failures of a Rio cloud order request. An error response whose body parses goes to
 * flowScope as Resource.Fail, and every other failure goes to errorScope through ResponseHelper.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.output.Order
import com.selradex.rio.cloud.RioErrorResponse
import com.selradex.rio.util.parseResponse
import kotlinx.coroutines.channels.ProducerScope

/**
 * Rio Cloud Servis Hataları için bir hata gerçekleştiğinde ana akış üzerinden Resource.Fail gönder.
 */
class RioErrorCallback(
  private val flowScope: ProducerScope<Resource<RioResponse<Order>>>,
  private val errorScope: ProducerScope<Resource<RioResponse<Order>>>
) : (Throwable?) -> Unit {
  @Suppress("TooGenericExceptionCaught")
  override fun invoke(e: Throwable?) {
    when (e) {
      is RioErrorResponse -> {
        try {
          // The raw error body is parsed as an Order, so the failure keeps its headers, status
          // code and decoded body together.
          val response = RioResponse(e.headers, e.code, parseResponse(Order::class.java, e.rawBody))
          flowScope.trySend(Resource.Fail(response))
        } catch (e: Exception) {
          // A parse failure is not rethrown but reported on errorScope.
          ResponseHelper.sendExceptionError(e, errorScope)
        }
      }
      else -> {
        // Non-Rio throwables and a null e both land here.
        ResponseHelper.sendThrowableError(e, errorScope)
      }
    }
  }
}
