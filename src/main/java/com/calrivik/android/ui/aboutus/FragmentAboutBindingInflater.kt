/*
 * Singleton function object that inflates the about fragment's binding, usable wherever a
 * binding-inflater lambda of this shape is expected.
 */
package com.calrivik.android.ui.aboutus

import android.view.LayoutInflater
import android.view.ViewGroup
import com.calrivik.android.databinding.FragmentAboutBinding

object FragmentAboutBindingInflater : (
    LayoutInflater,
    ViewGroup?,
    Boolean,
) -> FragmentAboutBinding {

    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean,
    ): FragmentAboutBinding {
        // With attachToParent true, the root view is added to parent during inflation.
        return FragmentAboutBinding.inflate(inflater, parent, attachToParent)
    }
}
