/*
 * Turns a call failure into a message on one of two producer scopes. A RioErrorResponse whose raw
 * body parses becomes Resource.Fail on scope, with the headers, code and parsed body. Any other
 * failure goes to scope1 through ResponseHelper.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.superapp.NonMemberAddAddressResponse
import com.selradex.rio.cloud.RioErrorResponse
import com.selradex.rio.util.parseResponse
import kotlinx.coroutines.channels.ProducerScope

internal class UpsertNonMemberThrowableHandler(
  private val scope: ProducerScope<Any?>,
  private val scope1: ProducerScope<Any?>,
) : (Throwable?) -> Unit {
  override fun invoke(e: Throwable?) {
    if (e is RioErrorResponse) {
      try {
        val responseError = RioResponse(
          e.headers,
          e.code,
          parseResponse<NonMemberAddAddressResponse>(
            NonMemberAddAddressResponse::class.java,
            e.rawBody,
          ),
        )
        scope.trySend(Resource.Fail(responseError))
      } catch (ex: Exception) {
        ResponseHelper.sendExceptionError(ex, scope1)
      }
    } else {
      // A null throwable also takes this branch, because the is check is false for null.
      ResponseHelper.sendThrowableError(e, scope1)
    }
  }
}
