/*
 * Suspends while collecting viewModel.effect, handing each effect to an AddressEffectCollector
 * bound to this fragment and binding.
 */
package com.calrivik.android.ui.addressdetail

import com.calrivik.android.databinding.FragmentAddressDetailBinding

suspend fun AddressDetailFragment.collectEffects(binding: FragmentAddressDetailBinding) {
    viewModel.effect.collect(AddressEffectCollector(this, binding))
}
