/*
 * Returns a callback that forwards a policy's title and path to the view model.
 */
package com.calrivik.android.ui.root

internal fun RootFragment.onClickedPolicyDetail(): (String, String) -> Unit = { title, path ->
    viewModel.setEvent(RootEvent.OnClickedPolicyDetail(title, path))
}
