/*
 * A lambda in the (LayoutInflater, ViewGroup?, Boolean) shape that inflates
 * FragmentMyOrdersBinding, passing the attach flag straight through.
 */
package com.calrivik.android.ui.myorders

import android.view.LayoutInflater
import android.view.ViewGroup
import com.calrivik.android.databinding.FragmentMyOrdersBinding

val MyOrdersBindingInflater = { inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean ->
    FragmentMyOrdersBinding.inflate(inflater, container, attachToRoot)
}
