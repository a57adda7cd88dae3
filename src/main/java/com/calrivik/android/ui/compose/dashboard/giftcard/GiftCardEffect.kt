/*
 * Declares the gift card screen's one-shot effects; Back is the only one.
 */
package com.calrivik.android.ui.compose.dashboard.giftcard

import com.calrivik.android.ui.base.Effect

sealed interface GiftCardEffect : Effect {
    data object Back : GiftCardEffect
}
