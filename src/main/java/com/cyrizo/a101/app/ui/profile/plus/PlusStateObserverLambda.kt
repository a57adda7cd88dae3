/*
 * Registers the tab listener first, because collecting the UI state suspends this call.
 */
package com.cyrizo.a101.app.ui.profile.plus

internal suspend fun PlusStateObserverLambda(fragment: A101PlusGladPlusFragment) {
    fragment.dataBinding.tabLayout.addOnTabSelectedListener(GladPlusTabSelectedListener(fragment))
    fragment.viewModel.uiState.collect(PlusStateCollector(fragment))
}
