/*
 * Keeps state collection active only while the fragment is RESUMED. Each active period is
 * delegated to CollectStateSuspendLambda, and the call suspends until the lifecycle is destroyed.
 */
package com.calrivik.android.ui.campaigndetail

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

class CollectStateOnResumedLambda(
    private val fragment: CampaignDetailFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.repeatOnLifecycle(Lifecycle.State.RESUMED, CollectStateSuspendLambda(fragment))
    }
}
