/*
 * On a field click, hides the keyboard for the clicked view, then passes 300L and a
 * CdnClickListener to handler. That listener is built from the fragment, the bordered field and
 * its CDNType.
 */
package com.calrivik.android.ui.addressdetail

import android.view.View
import com.calrivik.android.common.extensions.handler
import com.calrivik.android.ui.component.A101BorderedTextView
import unnamed.hideKeyboard

class AddressFieldClickAction(
    private val fragment: AddressDetailFragment,
    private val view: A101BorderedTextView,
    private val type: AddressDetailFragment.CDNType
) : (View) -> Unit {
    override fun invoke(clickedView: View) {
        fragment.requireContext().hideKeyboard(clickedView)
        handler(300L, CdnClickListener(fragment, view, type))
    }
}
