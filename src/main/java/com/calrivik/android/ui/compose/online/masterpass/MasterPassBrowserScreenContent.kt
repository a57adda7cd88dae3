/*
 * Hosts a MasterPassWebView inside Compose, padded by the given inner padding and filling the
 * remaining space. The web view is created in the AndroidView factory with its settings and a
 * MasterPassWebChromeClient wired to onWebViewCallback, so events from the chrome client reach the
 * caller as MasterPassBrowserEvent values. The update lambda is built from the same callback and
 * runs after the view is created and again on recomposition.
 */
package com.calrivik.android.ui.compose.online.masterpass

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import cardtek.masterpass.attributes.MasterPassWebView
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import android.view.ViewGroup

/**
 * onWebViewCallback is the only path from the web view back to the caller; it feeds both the
 * chrome client and the update lambda.
 */
class MasterPassBrowserScreenContent(
    private val onWebViewCallback: (MasterPassBrowserEvent) -> Unit,
) {
    @Composable
    operator fun invoke(
        innerPadding: PaddingValues,
    ) {
        Column(
            modifier = Modifier.padding(innerPadding),
        ) {
            // The update action is remembered on onWebViewCallback, so recomposition reuses it until
            // the callback itself changes.
            AndroidView(
                // 3 selects the view factory branch of LandingClickAdapter
                factory = { context ->
                    // Pinch zoom stays enabled while the on-screen zoom buttons are hidden.
                    MasterPassWebView(context).apply {
                        // These settings are applied in the factory, which AndroidView runs once
                        // per view instance, so recomposition does not reapply them.
                        settings.javaScriptEnabled = true
                        // With wide viewport and overview mode off, the page lays out at the
                        // view's own width instead of a zoomed-out wide layout.
                        settings.useWideViewPort = false
                        settings.loadWithOverviewMode = false
                        settings.builtInZoomControls = true
                        settings.displayZoomControls = false
                        webChromeClient = MasterPassWebChromeClient(onWebViewCallback)
                        // MATCH_PARENT on both axes makes the web view fill the AndroidView
                        // container sized by fillMaxSize.
                        layoutParams = ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT
                        )
                    }
                },
                modifier = Modifier.fillMaxSize(),
                update = remember(onWebViewCallback) { InitWebViewLambda(onWebViewCallback) }
            )
        }
    }
}
