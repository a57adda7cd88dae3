/*
 * Turns a failed installment-validation call into a Resource sent on one of two producer scopes. A
 * RioErrorResponse has its raw body parsed as a CraftgateValidateInstallmentResponse and goes to
 * resultScope as Resource.Fail with the error's headers and code. A parse failure, or any other
 * throwable including null, goes through ResponseHelper to errorScope.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.CraftgateValidateInstallmentResponse
import com.selradex.rio.cloud.RioErrorResponse
import com.selradex.rio.util.parseResponse
import kotlinx.coroutines.channels.ProducerScope

internal class ValidateCraftgateInstallmentErrorHandler(
  private val resultScope: ProducerScope<Resource<RioResponse<CraftgateValidateInstallmentResponse?>>>,
  private val errorScope: ProducerScope<Resource<RioResponse<CraftgateValidateInstallmentResponse?>>>
) : (Throwable?) -> Unit {

  override fun invoke(e: Throwable?) {
    if (e is RioErrorResponse) {
      try {
        val body = parseResponse(CraftgateValidateInstallmentResponse::class.java, e.rawBody)
        val fail = RioResponse(e.headers, e.code, body)
        // trySend does not suspend, so if the channel cannot take the value the Fail is dropped
        // without an exception.
        resultScope.trySend(Resource.Fail(fail))
      } catch (jsonEx: Exception) {
        ResponseHelper.sendExceptionError(jsonEx, errorScope)
      }
    } else {
      ResponseHelper.sendThrowableError(e, errorScope)
    }
  }
}
