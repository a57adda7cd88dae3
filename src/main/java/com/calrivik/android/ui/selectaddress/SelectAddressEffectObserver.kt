/*
 * Collects one-time effects from the fragment's view model and turns them into navigation. A
 * chosen address is handed back to the caller as a fragment result. The add-address request closes
 * this fragment and opens the map screen, passing along the fromDeliveryInfo argument.
 */
package com.calrivik.android.ui.selectaddress

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController

class SelectAddressEffectObserver(
    private val fragment: SelectAddressFragment
) {
    suspend fun observe() {
        fragment.viewModel.effect.collect { effect ->
            when (effect) {
                is SelectAddressEffect.SelectedAddress -> {
                    fragment.setFragmentResult(
                        "SELECT_ADDRESS_PAGE",
                        bundleOf("ADDRESS" to effect.item)
                    )

                    // The result is set before this check either way, but dismissal and the
                    // bottom-navigation update are skipped while the activity is finishing.
                    if (!fragment.requireActivity().isFinishing) {
                        fragment.dismiss()
                        fragment.updateBottomNav()
                    }
                }
                SelectAddressEffect.GoToMap -> {
                    if (!fragment.requireActivity().isFinishing) {
                        fragment.dismiss()
                        fragment.updateBottomNav()
                    }
                    val directions = SelectAddressFragmentDirections.selectAddressToMap()
                    directions.fromDeliveryInfo = fragment.args.fromDeliveryInfo
                    fragment.findNavController().navigate(directions)
                }
            }
        }
    }
}
