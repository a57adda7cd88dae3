/*
 * Stateless singleton used as a binding factory: it inflates FragmentBannerMapBinding into the
 * given parent, attaching it only when the flag is true.
 */
package com.calrivik.android.ui.home

import android.view.LayoutInflater
import android.view.ViewGroup
import com.calrivik.android.databinding.FragmentBannerMapBinding

object FragmentBannerMapBindingInflater : Function3<LayoutInflater, ViewGroup?, Boolean, FragmentBannerMapBinding> {
    override fun invoke(
        layoutInflater: LayoutInflater,
        vg: ViewGroup?,
        flag: Boolean
    ) = FragmentBannerMapBinding.inflate(layoutInflater, vg, flag)

}
