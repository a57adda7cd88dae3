/*
 * Adapts the generated FragmentAddressListBinding.inflate to a three-argument function type,
 * passing the inflater, optional parent and attach flag straight through.
 */
package com.calrivik.android.ui.myaddresses

import android.view.LayoutInflater
import android.view.ViewGroup
import com.calrivik.android.databinding.FragmentAddressListBinding

object FragmentAddressListBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentAddressListBinding {
    override fun invoke(inflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean): FragmentAddressListBinding = FragmentAddressListBinding.inflate(inflater, container, attachToParent)
}
