/*
 * Works as a callback that takes a cloud object, stores it on inlineClient and then starts an
 * asynchronous call on it. The call's options get headers added by headerClient. Failures go to a
 * handler built from scope1 and scope2, and successes go to a handler built from scope.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioErrorResponse
import retrofit2.Response
import com.selradex.rio.service.model.exception.NullBodyException

import com.calrivik.android.data.util.RioClient
import com.selradex.rio.cloud.RioCallMethodOptions
import com.selradex.rio.cloud.RioCloudObject
import kotlinx.coroutines.channels.ProducerScope

internal class UpsertNonMemberCallHandler(
  private val inlineClient: RioClient,
  private val headerClient: RioClient,
  private val options: RioCallMethodOptions,
  private val scope: ProducerScope<Any?>,
  private val scope1: ProducerScope<Any?>,
  private val scope2: ProducerScope<Any?>,
) : (RioCloudObject) -> Unit {
  override fun invoke(cloudObject: RioCloudObject) {
    inlineClient.cloudObject = cloudObject
    // The object is read back through inlineClient, so the assignment above must run first.
    inlineClient.cloudObject!!.startAsyncCall(
      callOptions = headerClient.getMethodOptionsWithHeader(options),
      onError = UpsertNonMemberErrorHandler(scope1, scope2),
      onSuccess = UpsertNonMemberSuccessHandler(scope),
    )
  }
}
