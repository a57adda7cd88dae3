/*
 * Wraps FragmentProductListBinding.inflate as a plain function object that takes an inflater, an
 * optional parent and an attach flag, so it can be passed wherever such a three-argument factory
 * is expected.
 */
package com.calrivik.android.ui.productlist

import android.view.LayoutInflater
import android.view.ViewGroup
import com.calrivik.android.databinding.FragmentProductListBinding

object ProductListBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentProductListBinding {
    override fun invoke(inflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean) =
        FragmentProductListBinding.inflate(inflater, container, attachToParent)
}
