/*
 * A click listener that ignores its view argument and sends the clarification event to the view
 * model.
 */
package com.calrivik.android.ui.legaltexts

import android.view.View

class ClarificationClick(private val viewModel: LegalTextsViewModel) :
    (View) -> Unit {
    override fun invoke(p1: View) {
        viewModel.setEvent(LegalTextsEvent.ClarificationClicked)
    }
}
