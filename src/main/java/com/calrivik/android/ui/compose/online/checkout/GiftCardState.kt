package com.calrivik.android.ui.compose.online.checkout

import androidx.compose.runtime.Stable

/**
 * UI state holder for the gift card balance card within the checkout screen.
 */
@Stable
data class GiftCardState(
    val showGiftCardBalanceBubble: Boolean = false,
    val giftCardBalance: String = "",
    val giftCardNumber: String = "",
    val giftCardPin: String = "",
)
