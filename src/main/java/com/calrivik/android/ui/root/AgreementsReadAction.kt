/*
 * Returns a callback that tells the view model the agreements were read.
 */
package com.calrivik.android.ui.root

internal fun RootFragment.agreementsRead(): () -> Unit = {
    viewModel.setEvent(RootEvent.SetAgreementsRead)
}
