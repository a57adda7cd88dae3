/*
 * One-off effects the tab screen's view model emits; only Back exists.
 */
package com.calrivik.android.ui.compose.online.product.tabs

import com.calrivik.android.ui.base.Effect

sealed interface OnlineProductTabsEffect : Effect {
    data object Back : OnlineProductTabsEffect
}
