/*
 * A no-argument callback that stops the dashboard producer when invoked.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.superapp.GetDashboardOutput
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.ProducerScope

/**
 * Dashboard flow'unun üretici kapsamını iptal eder.
 */
internal class DashboardCancelAction constructor(
    private val callbackScope: ProducerScope<Resource<RioResponse<GetDashboardOutput>>>,
) : Function0<Unit> {
    override fun invoke() {
        // Cancelling the producer's scope ends its coroutine and closes the channel behind the
        // flow.
        callbackScope.cancel()
    }
}
