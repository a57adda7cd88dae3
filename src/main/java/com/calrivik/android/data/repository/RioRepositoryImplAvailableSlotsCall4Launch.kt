/*
 * Moves the retrying call onto `Dispatchers.IO` inside the caller's coroutine scope. It passes the
 * options, object and callbacks through unchanged.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioCallMethodOptions
import com.selradex.rio.cloud.RioCloudObject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

internal class RioRepositoryImplAvailableSlotsCall4Launch(
  private val callOptions: RioCallMethodOptions,
  private val cloudObject: RioCloudObject,
  private val onError: (Throwable?) -> Unit,
  private val onSuccess: (Any?) -> Unit,
) {
  fun invokeSuspend(scope: CoroutineScope) {
    // The returned Deferred is never awaited, so the outcome is observable only through the
    // callbacks.
    scope.async(Dispatchers.IO) {
      RioRepositoryImplAvailableSlotsCall4LaunchRetry(
        callOptions,
        cloudObject,
        onError,
        onSuccess
      ).invokeSuspend(this)
    }
  }
}
