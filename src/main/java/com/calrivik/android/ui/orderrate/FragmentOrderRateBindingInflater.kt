/*
 * Exposes the generated binding's inflate call as a function value taking the inflater, an
 * optional parent and the attach flag, for use as a binding factory.
 */
package com.calrivik.android.ui.orderrate

import android.view.LayoutInflater
import android.view.ViewGroup
import com.calrivik.android.databinding.FragmentOrderRateBinding

object FragmentOrderRateBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentOrderRateBinding {
    override fun invoke(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?,
        attachToParent: Boolean
    ): FragmentOrderRateBinding =
        FragmentOrderRateBinding.inflate(layoutInflater, viewGroup, attachToParent)
}
