/*
 * Returns a callback that sends the hide-policy-detail-dialog event to the view model.
 */
package com.calrivik.android.ui.root

internal fun RootFragment.hidePolicyDetailDialog(): () -> Unit = {
    viewModel.setEvent(RootEvent.HidePolicyDetailDialog)
}
