/*
 * Wraps FragmentOrderSummaryBinding.inflate as a singleton function value of shape (inflater,
 * parent, attachToParent), so it can be passed wherever a three-argument binding factory is
 * expected.
 */
package com.calrivik.android.ui.ordersummary

import android.view.LayoutInflater
import android.view.ViewGroup
import com.calrivik.android.databinding.FragmentOrderSummaryBinding

object OrderSummaryBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentOrderSummaryBinding {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean,
    ): FragmentOrderSummaryBinding = FragmentOrderSummaryBinding.inflate(inflater, parent, attachToParent)
}
