/*
 * Click listener that ignores the view and sends ShareClicked to the view model.
 */
package com.calrivik.android.ui.collections

import android.view.View

class ShareClickHandler(private val fragment: CollectionsFragment) : (View) -> Unit {
    override operator fun invoke(view: View) {
        fragment.viewModel.setEvent(CollectionsEvent.ShareClicked)
    }
}
