/*
 * Collects the view model's state flow and passes each state, with the view binding, to the
 * fragment's renderState; it suspends while collecting.
 */
package com.calrivik.android.ui.mydeliveryinfo

import com.calrivik.android.databinding.FragmentMyDeliveryInfoBinding

class StateObserver(private val fragment: MyDeliveryInfoFragment, private val binding: FragmentMyDeliveryInfoBinding) {

    suspend fun observe() {
        fragment.viewModel.state.collect {
            /**
             * Renders each emitted state onto the fragment's views
             */
            fragment.renderState(it, binding)
        }
    }

}
