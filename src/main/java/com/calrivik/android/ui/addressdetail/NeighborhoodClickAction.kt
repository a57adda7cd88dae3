/*
 * Reports a neighborhood field click to the view model, sending the field's current text with the
 * NEIGHBORHOOD type. The text is read when the action is invoked, not when it is constructed.
 */
package com.calrivik.android.ui.addressdetail

import com.calrivik.android.databinding.FragmentAddressDetailBinding

class NeighborhoodClickAction(
    private val fragment: AddressDetailFragment,
    private val binding: FragmentAddressDetailBinding
) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.setEvent(
            AddressDetailEvent.CDNClicked(
                binding.btvNeighborhood.text,
                AddressDetailFragment.CDNType.NEIGHBORHOOD
            )
        )
    }
}
