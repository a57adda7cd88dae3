/*
 * Collects the banner request flow into a HadiBannerCollector, suspending until that flow
 * completes.
 */
package com.cyrizo.a101.app.ui.home

import kotlinx.coroutines.CompletableDeferred

suspend fun HadiBannerFetcher(
    viewModel: HomeViewModel,
    completion: CompletableDeferred<Unit>?,
) {
    viewModel.homepageRepository.getHadiBanner().collect(HadiBannerCollector(viewModel, completion))
}
