/*
 * Sends the OnSignUp event to the supplied callback on every call.
 */
package com.calrivik.android.ui.compose.online

class SignUpClickHandler(
  private val onEvent: (A101OnlineEvent) -> Unit
) : () -> Unit {

  override fun invoke() {
    onEvent(A101OnlineEvent.OnSignUp)
  }
}
