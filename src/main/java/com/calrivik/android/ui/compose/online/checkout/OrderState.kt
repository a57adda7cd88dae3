/*
 * Holds order and payment data for checkout, including the ids, amount, commit payment token,
 * deeplink and redirect links. Every field has an empty or zero default, so an OrderState can
 * exist before any order data arrives.
 */
package com.calrivik.android.ui.compose.online.checkout

import androidx.compose.runtime.Stable
import com.calrivik.android.data.remote.model.output.MobileAppRedirectLink

@Stable
data class OrderState(
    val orderId: String = "",
    val transactionId: String = "",
    val amount: Int = 0,
    val commitPaymentToken: String = "",
    val deeplink: String? = "",
    val mobileAppRedirectLinks: List<MobileAppRedirectLink> = emptyList()
)
