/*
 * Suspending block that collects view-model effects only while the fragment is at least RESUMED.
 * repeatOnLifecycle cancels collection when the fragment drops below RESUMED, restarts it each
 * time it returns, and suspends until the lifecycle is destroyed.
 */
package com.calrivik.android.ui.campaigndetail

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

class CollectEffectsOnResumedLambda(
    private val fragment: CampaignDetailFragment,
    private val viewModel: CampaignDetailViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.repeatOnLifecycle(
            Lifecycle.State.RESUMED,
            CollectEffectsSuspendLambda(
                fragment,
                viewModel
            )
        )
    }
}
