/*
 * Collects usage details and passes every state to PlusStateCollector2, together with the calling
 * coroutine scope.
 */
package com.cyrizo.a101.app.ui.profile.plus

import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.UsageDetailsCollectJob(viewModel: PlusViewModel) {
    viewModel.usageDetailRepository.getUsageDetails()
        .collect(PlusStateCollector2(viewModel, this))
}
