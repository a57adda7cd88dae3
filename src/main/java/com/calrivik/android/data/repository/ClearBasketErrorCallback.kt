package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.ClearBasketOutput
import com.selradex.rio.cloud.RioErrorResponse
import com.selradex.rio.util.parseResponse
import kotlinx.coroutines.channels.ProducerScope

/**
 * Error callback for ClearBasket output.
 *
 * A [RioErrorResponse] is sent as a failed resource with its parsed raw body;
 * any other error is forwarded to the error scope.
 */
internal class ClearBasketErrorCallback(
  private val scope: ProducerScope<*>,
  private val errorScope: ProducerScope<*>
) : (Throwable?) -> Unit {

  /**
   * The cast is needed because a star-projected ProducerScope<*> cannot accept trySend; the
   * channel must take Resource values.
   */
  @Suppress("UNCHECKED_CAST")
  override fun invoke(e: Throwable?) {
    if (e is RioErrorResponse) {
      // Parsing the raw body can throw; that failure goes to errorScope, not to the main scope.
      try {
        val response = RioResponse(
          e.headers,
          e.code,
          parseResponse(ClearBasketOutput::class.java, e.rawBody)
        )
        (scope as ProducerScope<Any?>).trySend(Resource.Fail(response))
      } catch (e2: Exception) {
        ResponseHelper.sendExceptionError(e2, errorScope)
      }
    } else {
      // A null e also lands here, since null is never a RioErrorResponse.
      ResponseHelper.sendThrowableError(e, errorScope)
    }
  }
}
