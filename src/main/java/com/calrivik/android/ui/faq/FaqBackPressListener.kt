package com.calrivik.android.ui.faq

/**
 * The toolbar's back arrow: sends the same event as the back key, so both paths leave alike.
 */
class FaqBackPressListener(private val fragment: FaqFragment) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.setEvent(FaqEvent.BackClicked)
    }
}
