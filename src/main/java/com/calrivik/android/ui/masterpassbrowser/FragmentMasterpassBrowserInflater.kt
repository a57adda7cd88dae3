/*
 * Wraps the generated FragmentMasterpassBrowserBinding.inflate as a function type, so it can be
 * passed to the fragment's base class as its inflater constructor argument.
 */
package com.calrivik.android.ui.masterpassbrowser

import android.view.LayoutInflater
import android.view.ViewGroup
import com.calrivik.android.databinding.FragmentMasterpassBrowserBinding

object FragmentMasterpassBrowserInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentMasterpassBrowserBinding {
    override fun invoke(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean,
    ) = FragmentMasterpassBrowserBinding.inflate(inflater, container, attachToParent)
}
