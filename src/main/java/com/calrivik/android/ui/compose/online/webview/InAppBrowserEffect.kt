package com.calrivik.android.ui.compose.online.webview

import com.calrivik.android.ui.base.Effect

/**
 * One-shot side effect emitted by the ViewModel. Collected in [InAppBrowserRoute].
 */
sealed interface InAppBrowserEffect : Effect {
    /**
     * Collecting this makes InAppBrowserRoute call navigateBack.
     */
    data object Back : InAppBrowserEffect
}
