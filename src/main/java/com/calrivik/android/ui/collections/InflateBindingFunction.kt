/*
 * Singleton binding factory with the three-argument inflater shape expected for fragment bindings.
 * It hands the inflater, container and attach flag straight to the generated
 * FragmentCollectionsBinding.inflate.
 */
package com.calrivik.android.ui.collections

import android.view.LayoutInflater
import android.view.ViewGroup
import com.calrivik.android.databinding.FragmentCollectionsBinding

object InflateBindingFunction : Function3<LayoutInflater, @ParameterName(name = "container") ViewGroup?, @ParameterName(name = "attachToParent") Boolean, FragmentCollectionsBinding> {
    override fun invoke(
        layoutInflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean,
    ): FragmentCollectionsBinding {
        return FragmentCollectionsBinding.inflate(layoutInflater, container, attachToRoot)
    }
}
