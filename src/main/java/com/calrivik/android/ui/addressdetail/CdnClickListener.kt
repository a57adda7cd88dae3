package com.calrivik.android.ui.addressdetail

import com.calrivik.android.ui.component.A101BorderedTextView

class CdnClickListener(private val fragment: AddressDetailFragment, private val cdnView: A101BorderedTextView, private val cdnType: AddressDetailFragment.CDNType) : Function0<Unit> {
    override fun invoke(): Unit {
        // The text is read on each click, not when the listener is built, so later edits are
        // included.
        fragment.viewModel.setEvent(AddressDetailEvent.CDNClicked(currentValue = cdnView.text, cdnType = cdnType))
    }
}
