/*
 * When invoked, cancels the job of the subscribe producer scope it was given, which stops that
 * producer coroutine.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.superapp.SubscribeResponse

import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.ProducerScope

private class SubscribeCloseAction(
    val flowScope: ProducerScope<Resource<RioResponse<SubscribeResponse>>>
) : () -> Unit {
	override fun invoke() {
		flowScope.cancel()
	}
}
