/*
 * Forwards a fail-modal dismissal to the event handler as an OnFailModalDismiss event.
 */
package com.calrivik.android.ui.compose.online.helpandsupport.transguide

class DismissFailModalAction(private val onEvent: (TransactionGuideScreenEvent) -> Unit) : () -> Unit { override fun invoke() { onEvent(TransactionGuideScreenEvent.OnFailModalDismiss) } }
