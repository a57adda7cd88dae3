/*
 * Function object that inflates the checkout fragment's view binding by passing the inflater,
 * optional parent and attach flag straight to FragmentCheckoutBinding.inflate.
 */
package com.calrivik.android.ui.checkout

import android.view.LayoutInflater
import android.view.ViewGroup
import com.calrivik.android.databinding.FragmentCheckoutBinding

object CheckoutBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentCheckoutBinding {

    override fun invoke(p1: LayoutInflater, p2: ViewGroup?, p3: Boolean): FragmentCheckoutBinding {
        return FragmentCheckoutBinding.inflate(p1, p2, p3)
    }
}
