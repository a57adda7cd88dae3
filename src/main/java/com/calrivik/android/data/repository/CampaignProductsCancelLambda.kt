/*
 * Cancels the given producer scope's coroutine when invoked, as a no-argument callback typed for
 * campaign products output.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.CampaignProductsOutput
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.ProducerScope

internal class CampaignProductsCancelLambda(
    private val scope: ProducerScope<Resource<RioResponse<CampaignProductsOutput>>>,
) : () -> Unit {
    override fun invoke() {
        scope.cancel()
    }
}
