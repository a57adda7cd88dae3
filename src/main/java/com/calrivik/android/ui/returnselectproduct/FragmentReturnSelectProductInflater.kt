/*
 * Inflates the screen's view binding as a Function3 value, so any code that takes an inflater, an
 * optional parent and an attach flag can use it. A single shared instance lives in the companion
 * object.
 */
package com.calrivik.android.ui.returnselectproduct

import android.view.LayoutInflater
import android.view.ViewGroup
import com.calrivik.android.databinding.FragmentReturnSelectProductBinding

internal class FragmentReturnSelectProductInflater :
    Function3<LayoutInflater, ViewGroup?, Boolean, FragmentReturnSelectProductBinding> {
    override fun invoke(
        inflater: LayoutInflater,
        vg: ViewGroup?,
        attach: Boolean
    ): FragmentReturnSelectProductBinding =
        FragmentReturnSelectProductBinding.inflate(inflater, vg, attach)

    companion object {
        // @JvmField exposes this shared instance to Java as a plain static field with no getter.
        @JvmField val inflateBinding = FragmentReturnSelectProductInflater()
    }
}
