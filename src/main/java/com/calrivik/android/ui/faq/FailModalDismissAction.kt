/*
 * Sends the fail-modal dismiss event through the supplied event callback.
 */
package com.calrivik.android.ui.faq

public fun dismissFailModal(onEvent: (KapidaFaqScreenEvent) -> Unit) {
    onEvent(KapidaFaqScreenEvent.OnFailModalDismiss)
}
