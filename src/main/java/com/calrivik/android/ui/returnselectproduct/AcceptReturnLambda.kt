/*
 * A no-argument callback that, when invoked, sends the ReturnAccepted event to the fragment's view
 * model.
 */
package com.calrivik.android.ui.returnselectproduct

class AcceptReturnLambda(private val fragment: ReturnSelectProductFragment) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.setEvent(ReturnSelectProductEvent.ReturnAccepted)
    }
}
