/*
 * Wraps the generated FragmentReturnSelectReasonBinding.inflate as a function value, which
 * ReturnSelectReasonFragment passes to its base class constructor.
 */
package com.calrivik.android.ui.returnselectreason

import android.view.LayoutInflater
import android.view.ViewGroup
import com.calrivik.android.databinding.FragmentReturnSelectReasonBinding

object ReturnSelectReasonBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentReturnSelectReasonBinding {
    override fun invoke(p1: LayoutInflater, p2: ViewGroup?, p3: Boolean): FragmentReturnSelectReasonBinding = FragmentReturnSelectReasonBinding.inflate(p1, p2, p3)
}
