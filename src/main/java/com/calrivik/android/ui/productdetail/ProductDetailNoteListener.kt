/*
 * On tap, sends a NoteClicked event with isAssorted false, unlike the checkout listener's assorted
 * note.
 */
package com.calrivik.android.ui.productdetail

import android.view.View

internal class ProductDetailNoteListener(private val fragment: ProductDetailFragment) : (View) -> Unit {
    override fun invoke(p1: View) {
        fragment.productViewModel.setEvent(ProductDetailEvent.NoteClicked(isAssorted = false))
    }
}
