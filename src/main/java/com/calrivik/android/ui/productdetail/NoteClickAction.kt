/*
 * Handles a note tap by sending NoteClicked(false) to the product view model and ignores the
 * clicked view.
 */
package com.calrivik.android.ui.productdetail

import android.view.View

class NoteClickAction(
    private val fragment: ProductDetailFragment
) : (View) -> Unit {

    override fun invoke(view: View) {
        fragment
            .productViewModel.setEvent(ProductDetailEvent.NoteClicked(false))
    }
}
