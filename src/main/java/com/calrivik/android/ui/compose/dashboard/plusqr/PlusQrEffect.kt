/*
 * Declares one-shot effects for the Plus QR screen; the only one is Back.
 */
package com.calrivik.android.ui.compose.dashboard.plusqr

import com.calrivik.android.ui.base.Effect

sealed interface PlusQrEffect : Effect {
    data object Back : PlusQrEffect
}
