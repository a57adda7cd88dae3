/*
 * Function object that inflates the order tracking binding and passes the parent and the attach
 * flag straight to the generated inflate.
 */
package com.calrivik.android.ui.ordertracking

import android.view.LayoutInflater
import android.view.ViewGroup
import com.calrivik.android.databinding.FragmentOrderTrackingBinding

class OrderTrackingBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentOrderTrackingBinding {
    override fun invoke(inflater: LayoutInflater, viewGroup: ViewGroup?, boolean: Boolean) =
        FragmentOrderTrackingBinding.inflate(inflater, viewGroup, boolean)

    companion object {
        // The class holds no state, so this one shared instance serves every caller.
        val instance = OrderTrackingBindingInflater()
    }
}
