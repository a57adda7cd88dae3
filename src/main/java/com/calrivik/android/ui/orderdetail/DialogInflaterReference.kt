/*
 * Inflates the dropdown selection dialog binding as a function object, passing the inflater,
 * parent and attach flag unchanged to the generated inflate method.
 */
package com.calrivik.android.ui.orderdetail

import android.view.LayoutInflater
import android.view.ViewGroup
import com.calrivik.android.databinding.DialogDropdownSelectionBinding

internal object DialogInflaterReference : (LayoutInflater, ViewGroup?, Boolean) -> DialogDropdownSelectionBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): DialogDropdownSelectionBinding {
        return DialogDropdownSelectionBinding.inflate(inflater, parent, attachToParent)
    }

}
