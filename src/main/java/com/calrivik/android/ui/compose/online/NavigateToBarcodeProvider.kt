/*
 * Supplier that returns the NavigateToBarcode effect on every call.
 */
package com.calrivik.android.ui.compose.online

object NavigateToBarcodeProvider : () -> Any {

  override fun invoke(): Any = A101OnlineEffect.NavigateToBarcode
}
