/*
 * Wraps the generated binding's inflate call as a function object of type (LayoutInflater,
 * ViewGroup?, Boolean) -> TompayDialogBinding, so it can be passed wherever that function type is
 * expected.
 */
package com.calrivik.android.ui.checkout

import android.view.LayoutInflater
import android.view.ViewGroup
import com.calrivik.android.databinding.TompayDialogBinding

// Reference to TompayDialogBinding.inflate for view binding setup
class TompayDialogInflater : (LayoutInflater, ViewGroup?, Boolean) -> TompayDialogBinding {

    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): TompayDialogBinding = TompayDialogBinding.inflate(inflater, parent, attachToParent)

    companion object {
        // One shared instance is enough, since each call still inflates a new binding.
        val inflate = TompayDialogInflater()
    }
}
