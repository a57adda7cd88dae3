/*
 * Starts one asynchronous call for available slots on a given cloud object. The object is stored
 * on `client`, and the call options come from `headerClient` with a default retry config filled
 * in. Two callbacks are built over the three producer scopes, and the work is handed to the Launch
 * and Retry classes. `invoke` returns before any request is made.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.service.model.exception.NullBodyException

import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.output.AvailableSlotsOutput
import com.calrivik.android.data.util.RioClient
import com.selradex.rio.RioConfig
import com.selradex.rio.cloud.RioCallMethodOptions
import com.selradex.rio.cloud.RioCloudObject
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.launch

internal class RioRepositoryImplAvailableSlotsCall4(
  private val client: RioClient,
  private val headerClient: RioClient,
  private val options: RioCallMethodOptions,
  private val successScope: ProducerScope<Resource<AvailableSlotsOutput>>,
  private val failScope: ProducerScope<Resource<AvailableSlotsOutput>>,
  private val exceptionScope: ProducerScope<Resource<AvailableSlotsOutput>>,
) {
  operator fun invoke(obj: RioCloudObject) {
    client.cloudObject = obj
    // The object is read back from `client` rather than used directly; the `!!` throws if the
    // property getter yields null.
    val co = client.cloudObject!!
    val methodOptions = headerClient.getMethodOptionsWithHeader(options)
    val onSuccess = SuccessSender(successScope)
    val onError = ErrorSender(failScope, exceptionScope)
    // The retry config must be set before launching, because the retry loop dereferences `retry!!`
    // when it gets a 570 response.
    if (methodOptions.retry == null) {
      methodOptions.retry = RioConfig.retryConfig
    }
    // The coroutine is not tied to the caller, so results reach the caller only through
    // `onSuccess` and `onError`.
    GlobalScope.launch {
      RioRepositoryImplAvailableSlotsCall4Launch(
        methodOptions,
        co,
        onError,
        onSuccess
      ).invokeSuspend(this)
    }
  }
}
