/*
 * Click callback that sends a BackClicked event to the fragment's view model.
 */
package com.calrivik.android.ui.collections

class BackClickAction(private val fragment: CollectionsFragment) : Function0<Unit> {
    override fun invoke() {
        fragment.viewModel.setEvent(CollectionsEvent.BackClicked)
    }
}
