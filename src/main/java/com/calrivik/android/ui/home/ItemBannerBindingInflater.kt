/*
 * Singleton factory for banner items: it inflates ItemBannerBinding into the given parent,
 * attaching it only when the flag is true.
 */
package com.calrivik.android.ui.home

import android.view.LayoutInflater
import android.view.ViewGroup
import com.calrivik.android.databinding.ItemBannerBinding

object ItemBannerBindingInflater : Function3<LayoutInflater, ViewGroup?, Boolean, ItemBannerBinding> {
    override fun invoke(
        layoutInflater: LayoutInflater,
        vg: ViewGroup?,
        flag: Boolean
    ) = ItemBannerBinding.inflate(layoutInflater, vg, flag)

}
