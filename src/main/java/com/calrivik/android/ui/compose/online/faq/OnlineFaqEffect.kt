/*
 * The FAQ screen's one one-shot effect, asking the UI to leave the screen.
 */
package com.calrivik.android.ui.compose.online.faq

import com.calrivik.android.ui.base.Effect

sealed interface OnlineFaqEffect : Effect {
    data object Back : OnlineFaqEffect
}
