/*
 * No-argument callback that forwards the fail-modal dismiss event to the stored event handler.
 */
package com.calrivik.android.ui.compose.online.product.tabs

class FailModalDismissLambda(
  private val onEvent: (OnlineProductTabsEvent) -> Unit,
) : () -> Unit {
  override fun invoke() {
    onEvent(OnlineProductTabsEvent.OnFailModalDismiss)
  }
}
