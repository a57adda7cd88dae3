/*
 * No-argument callback that sends BackClicked to the fragment's view model each time it is
 * invoked.
 */
package com.calrivik.android.ui.returnselectproduct

internal class BackClickHandler(private val fragment: ReturnSelectProductFragment) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.setEvent(event = ReturnSelectProductEvent.BackClicked)
    }
}
