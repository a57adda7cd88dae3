package com.calrivik.android.ui.aboutus

/** Dismisses the failure modal and asks the view model to navigate back. */
internal class AboutUsFailDismissAction(private val model: AboutUsViewModel) : () -> Unit {
    override fun invoke() {
        // Passing true makes the dismiss also emit BackEffect, leaving the screen.
        model.setEvent(AboutUsEvent.OnFailModalDismiss(true))
    }
}
