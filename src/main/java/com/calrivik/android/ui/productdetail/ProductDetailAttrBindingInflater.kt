/*
 * Exposes the generated binding's inflate method as a function value taking inflater, optional
 * parent and attach-to-parent flag.
 */
package com.calrivik.android.ui.productdetail

import android.view.LayoutInflater
import android.view.ViewGroup
import com.calrivik.android.databinding.FragmentProductDetailAttrBinding

val ProductDetailAttrBindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentProductDetailAttrBinding =
    FragmentProductDetailAttrBinding::inflate
