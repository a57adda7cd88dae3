/*
 * Click listener that ignores the clicked view and sends FaqClicked to the fragment's view model.
 */
package com.calrivik.android.ui.collections

import android.view.View

class FaqClickHandler(private val fragment: CollectionsFragment) : (View) -> Unit {
    override operator fun invoke(view: View) {
        fragment.viewModel.setEvent(CollectionsEvent.FaqClicked)
    }
}
