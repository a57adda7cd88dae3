/*
 * Cancels the landing-page producer scope when invoked, which ends that producer and its channel;
 * the private helper only forwards the call.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.superapp.LandingPageResponse
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.ProducerScope

internal class LandingPageCancelAction(
    private val scope: ProducerScope<Resource<RioResponse<LandingPageResponse>>>
) : () -> Unit {

    override fun invoke() {
        cancelScope()
    }

    private fun cancelScope() {
        scope.cancel()
    }

}
