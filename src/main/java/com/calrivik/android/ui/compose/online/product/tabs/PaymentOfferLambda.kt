/*
 * Singleton composable that draws a PaymentOffer with one fixed text; its static instance field
 * points back to the object.
 */
package com.calrivik.android.ui.compose.online.product.tabs

import androidx.compose.runtime.Composable

object PaymentOfferLambda {
  @Composable
  operator fun invoke() {
    PaymentOffer(text = "Garanti Pay\u2019den 36 Ay Kredi F\u0131rsat\u0131!")
  }

  @JvmStatic
  val instance = PaymentOfferLambda
}
