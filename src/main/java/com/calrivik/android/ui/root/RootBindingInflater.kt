/*
 * A stateless function object that inflates the root fragment's view binding, passing the
 * inflater, optional parent and attach flag straight to FragmentRootBinding.inflate.
 */
package com.calrivik.android.ui.root

import android.view.LayoutInflater
import android.view.ViewGroup
import com.calrivik.android.databinding.FragmentRootBinding

object RootBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentRootBinding {
    override fun invoke(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean
    ) =
        FragmentRootBinding.inflate(inflater, container, attachToRoot)
}
