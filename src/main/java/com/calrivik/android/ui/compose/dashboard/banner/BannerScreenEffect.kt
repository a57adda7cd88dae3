/*
 * Closed set of one-shot effects; Back is the only one.
 */
package com.calrivik.android.ui.compose.dashboard.banner

import com.calrivik.android.ui.base.Effect

sealed interface BannerScreenEffect : Effect {
    data object Back : BannerScreenEffect
}
