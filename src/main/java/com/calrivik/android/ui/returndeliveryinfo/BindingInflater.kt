/*
 * Wraps the screen's view binding inflation in a function object, so it can be passed where a
 * three-argument inflater is expected; all arguments go straight to
 * FragmentReturnDeliveryInfoBinding.inflate.
 */
package com.calrivik.android.ui.returndeliveryinfo

import android.view.LayoutInflater
import android.view.ViewGroup
import com.calrivik.android.databinding.FragmentReturnDeliveryInfoBinding

object BindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentReturnDeliveryInfoBinding {
    override fun invoke(
        p1: LayoutInflater,
        p2: ViewGroup?,
        p3: Boolean
    ): FragmentReturnDeliveryInfoBinding = FragmentReturnDeliveryInfoBinding.inflate(p1, p2, p3)
}
