/*
 * Turns each effect from the view model into a UI action on the address detail fragment: going
 * back, showing info popups, opening the delete confirmation, or opening the selection screen. It
 * is collected from viewModel.effect by collectEffects. It also links the "CDN_SELECT_PAGE" result
 * back to CdnSelectedResultListener.
 */
package com.calrivik.android.ui.addressdetail

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController
import com.calrivik.android.databinding.FragmentAddressDetailBinding
import kotlinx.coroutines.flow.FlowCollector

class AddressEffectCollector(
    private val fragment: AddressDetailFragment,
    private val binding: FragmentAddressDetailBinding
) : FlowCollector<AddressDetailEffect> {
    override suspend fun emit(value: AddressDetailEffect) {
        when (value) {
            AddressDetailEffect.Back -> fragment.onBackClicked()
            is AddressDetailEffect.ShowFail -> {
                // The failure popup gets only a negative callback, which sends BackClicked to the
                // view model.
                fragment.showInfo(
                    title = value.title,
                    desc = value.message,
                    negativeCallback = BackClickLambda(fragment)
                )
            }
            is AddressDetailEffect.ShowErrorPopup -> {
                fragment.showInfo(
                    title = value.title,
                    desc = value.message,
                    positiveCallback = AddressDetailNavigationAction(fragment, 4),
                    negativeCallback = AddressDetailNavigationAction(fragment, 5)
                )
            }
            is AddressDetailEffect.ShowSuccessPopup -> {
                // The result is set before the popup opens, so the "ADDRESS_DETAIL_PAGE" result
                // with the address id is delivered whichever popup button is pressed.
                fragment.setFragmentResult(
                    "ADDRESS_DETAIL_PAGE",
                    bundleOf("ADDRESS_ID" to value.addressId)
                )
                fragment.showInfo(
                    iconId = com.calrivik.android.R.drawable.ic_success,
                    title = value.title,
                    desc = value.message,
                    positiveCallback = AddressDetailNavigationAction(fragment, 6),
                    negativeCallback = AddressDetailNavigationAction(fragment, 7)
                )
            }
            is AddressDetailEffect.GoToRemoveAddress -> {
                fragment.showCheckDeleteAddressPopup(value.isLastAddress)
            }
            is AddressDetailEffect.GoToSelectCDN -> {
                // The listener is registered before navigating, so the result that
                // ConfirmCdnSelectionAction sets under the same key reaches it. A later
                // registration for that key replaces this one.
                fragment.setFragmentResultListener(
                    "CDN_SELECT_PAGE",
                    CdnSelectedResultListener(fragment, binding)
                )
                val directions = AddressDetailFragmentDirections.addressDetailToSelectCdn(value.cdn)
                fragment.findNavController().navigate(directions)
            }
        }
    }
}
