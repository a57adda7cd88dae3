/*
 * Wraps the generated binding's static inflate call in a function object of shape (LayoutInflater,
 * ViewGroup?, Boolean), so code that expects an inflater lambda can build the address detail
 * binding; the companion keeps one shared instance.
 */
package com.calrivik.android.ui.addressdetail

import android.view.LayoutInflater
import android.view.ViewGroup
import com.calrivik.android.databinding.FragmentAddressDetailBinding

/**
 * FragmentAddressDetailBinding::inflate referansı; INFLATER ortak örnektir.
 */
class AddressDetailBindingInflater :
    (LayoutInflater, ViewGroup?, Boolean) -> FragmentAddressDetailBinding {
    override fun invoke(
        inflater: LayoutInflater,
        group: ViewGroup?,
        attachToParent: Boolean,
    ): FragmentAddressDetailBinding =
        FragmentAddressDetailBinding.inflate(inflater, group, attachToParent)

    companion object {
        val INFLATER: (LayoutInflater, ViewGroup?, Boolean) -> FragmentAddressDetailBinding =
            AddressDetailBindingInflater()
    }
}
