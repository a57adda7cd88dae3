/*
 * Suspends while collecting the view model's state flow into a StateCollector for the same
 * fragment.
 */
package com.calrivik.android.ui.myorders

class StateCollectionJob(
    private val fragment: MyOrdersFragment
) {
    suspend fun collectState() {
        fragment.viewModel.state.collect(StateCollector(fragment))
    }

}
