/*
 * Collects the view model's state stream into a ReturnDeliveryInfoStateCollector for the fragment,
 * suspending while it runs.
 */
package com.calrivik.android.ui.returndeliveryinfo

class StateObserver(private val fragment: ReturnDeliveryInfoFragment) {
    suspend operator fun invoke() {
        fragment.apply {
            viewModel.state.collect(ReturnDeliveryInfoStateCollector(this))
        }
    }
}
