/*
 * Wraps a producer scope as a no-argument function that cancels that scope when called, which ends
 * the flow the scope feeds.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.superapp.CampaignItemsResponse
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.ProducerScope

class CampaignItemsCancel(
    private val scope: ProducerScope<Resource<RioResponse<CampaignItemsResponse>>>
) : () -> Unit {

    override fun invoke() {
        scope.cancel()
    }
}
