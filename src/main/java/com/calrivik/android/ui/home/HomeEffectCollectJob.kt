package com.calrivik.android.ui.home

/**
 * Collects [HomeEffect]s from the ViewModel and dispatches them to [HomeEffectCollector].
 */
class HomeEffectCollectJob(private val fragment: HomeFragment, private val viewModel: HomeViewModel) {

    suspend fun collect() {
        // Suspends while collecting; reads fragment.homeViewModel, not the constructor's
        // viewModel.
        fragment.homeViewModel.effect.collect(HomeEffectCollector(fragment, viewModel))
    }
}
