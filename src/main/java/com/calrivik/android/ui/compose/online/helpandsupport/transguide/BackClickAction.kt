/*
 * Forwards a back press to the event handler as a Back event.
 */
package com.calrivik.android.ui.compose.online.helpandsupport.transguide

class BackClickAction(private val onEvent: (TransactionGuideScreenEvent) -> Unit) : () -> Unit { override fun invoke() { onEvent(TransactionGuideScreenEvent.Back) } }
