/*
 * Exposes the view binding's inflate as a three-argument function. It passes the inflater, the
 * optional parent and the attach flag straight through, so callers can build the screen's binding.
 */
package com.calrivik.android.ui.helpandsupport

import android.view.LayoutInflater
import android.view.ViewGroup
import com.calrivik.android.databinding.FragmentHelpAndSupportBinding

object FragmentHelpAndSupportBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentHelpAndSupportBinding {
    override fun invoke(inflater: LayoutInflater, container: ViewGroup?, attach: Boolean): FragmentHelpAndSupportBinding {
        return FragmentHelpAndSupportBinding.inflate(inflater, container, attach)
    }
}
