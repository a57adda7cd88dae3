/*
 * Wraps FragmentProductDetailBinding.inflate as a function value taking an inflater, an optional
 * parent and an attach flag, so it can be passed wherever such an inflate function is expected;
 * INSTANCE is a shared singleton.
 */
package com.calrivik.android.ui.productdetail

import android.view.LayoutInflater
import android.view.ViewGroup
import com.calrivik.android.databinding.FragmentProductDetailBinding

class ProductDetailBindingInflater : (
    LayoutInflater, ViewGroup?, Boolean
) -> FragmentProductDetailBinding {
    override fun invoke(
        inflater: LayoutInflater,
        viewGroup: ViewGroup?,
        attachToParent: Boolean
    ): FragmentProductDetailBinding {
        return FragmentProductDetailBinding.inflate(inflater, viewGroup, attachToParent)
    }

    companion object {
        val INSTANCE = ProductDetailBindingInflater()
    }
}
