/*
 * Starts a call on the cloud object without waiting for it, through a detached coroutine that runs
 * callWithRetry on the IO dispatcher. Results come back only through the onError and onSuccess
 * callbacks.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.RioConfig
import com.selradex.rio.cloud.RioCallMethodOptions
import com.selradex.rio.cloud.RioCloudObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

internal fun RioCloudObject.startAsyncCall(
  callOptions: RioCallMethodOptions,
  onError: (Throwable?) -> Unit,
  onSuccess: (Any?) -> Unit,
) {
  // This writes into the caller's options object, so the default retry config stays on it for any
  // later call that reuses the same options.
  if (callOptions.retry == null) {
    callOptions.retry = RioConfig.retryConfig
  }
  GlobalScope.launch {
    async(Dispatchers.IO) {
      callWithRetry(callOptions, onError, onSuccess)
    }
  }
}
