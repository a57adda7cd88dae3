/*
 * Singleton factory that inflates FragmentHomeBinding, passing the parent and the attach flag
 * straight to the generated inflate.
 */
package com.calrivik.android.ui.home

import android.view.LayoutInflater
import android.view.ViewGroup
import com.calrivik.android.databinding.FragmentHomeBinding

object FragmentHomeBindingInflater : Function3<LayoutInflater, ViewGroup?, Boolean, FragmentHomeBinding> {
    override fun invoke(inf: LayoutInflater, vg: ViewGroup?, flag: Boolean) =
        FragmentHomeBinding.inflate(inf, vg, flag)

}
