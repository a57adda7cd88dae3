package com.calrivik.android.ui.aboutus

/** Sends the back event to the given event handler. */
internal class AboutUsBackAction(private val onBack: (AboutUsEvent) -> Unit) : () -> Unit {
    override fun invoke() {
        // Sent as an event, and the view model answers Back with BackEffect.
        onBack(AboutUsEvent.Back)
    }
}
