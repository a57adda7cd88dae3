/*
 * Works as a no-argument callback that cancels the producer scope given to it, which stops that
 * scope's work on Resource values.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.superapp.UrlManagerResponse
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.ProducerScope

internal class UrlManagerCancelAction(
  private val scope: ProducerScope<Resource<RioResponse<UrlManagerResponse>>>,
) : () -> Unit {
  override fun invoke() {
    // Passing null means no custom cause is given for the cancellation.
    scope.cancel(null)
  }
}
