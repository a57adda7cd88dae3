/*
 * No-argument callback that forwards the Back event to the stored event handler.
 */
package com.calrivik.android.ui.compose.online.product.tabs

class BackLambda(
  private val onEvent: (OnlineProductTabsEvent) -> Unit,
) : () -> Unit {
  override fun invoke() {
    onEvent(OnlineProductTabsEvent.Back)
  }
}
