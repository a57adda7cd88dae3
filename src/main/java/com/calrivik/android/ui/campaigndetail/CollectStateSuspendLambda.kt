/*
 * Collects fragment.viewModel's state flow into the collector built by C until the enclosing
 * lifecycle block cancels it.
 */
package com.calrivik.android.ui.campaigndetail

import androidx.activity.C
import kotlinx.coroutines.CoroutineScope

class CollectStateSuspendLambda(
    private val fragment: CampaignDetailFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewModel.state.collect(C(fragment, 18))
    }
}
