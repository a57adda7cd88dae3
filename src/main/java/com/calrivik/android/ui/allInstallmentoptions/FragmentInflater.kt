/*
 * A function object that forwards the inflater, optional parent and attach flag straight to the
 * generated all-installments fragment binding, so a base class can inflate it.
 */
package com.calrivik.android.ui.allInstallmentoptions

import android.view.LayoutInflater
import android.view.ViewGroup
import com.calrivik.android.databinding.FragmentAllInstallmentBinding

object FragmentInflater :
    Function3<LayoutInflater, ViewGroup?, Boolean, FragmentAllInstallmentBinding> {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attach: Boolean,
    ): FragmentAllInstallmentBinding {
        return FragmentAllInstallmentBinding.inflate(inflater, parent, attach)
    }
}
