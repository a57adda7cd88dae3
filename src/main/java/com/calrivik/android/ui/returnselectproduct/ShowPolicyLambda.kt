/*
 * When invoked, resolves the cancellation and return policy string through the fragment and sends
 * it in an OnCBClicked event.
 */
package com.calrivik.android.ui.returnselectproduct

import com.calrivik.android.R
import com.calrivik.android.common.extensions.resString

class ShowPolicyLambda(private val fragment: ReturnSelectProductFragment) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.setEvent(ReturnSelectProductEvent.OnCBClicked(
            fragment.resString(R.string.cancellation_return_policy)))
    }
}
