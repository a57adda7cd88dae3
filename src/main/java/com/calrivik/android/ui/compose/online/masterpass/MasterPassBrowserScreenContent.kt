package com.calrivik.android.ui.compose.online.masterpass

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import com.calrivik.android.ui.compose.online.landing.LandingClickAdapter

/**
 * Ties the browser screen's WebView to onWebViewCallback, which receives what the WebView reports
 * back.
 */
class MasterPassBrowserScreenContent(
    private val onWebViewCallback: (Any) -> Unit,
) {
    @Composable
    operator fun invoke(
        innerPadding: PaddingValues,
    ) {
        Column(
            modifier = Modifier.padding(innerPadding),
        ) {
            // Factory and update are both remembered on onWebViewCallback, so recomposition reuses
            // the same lambdas until the callback itself changes.
            AndroidView(
                // 3 selects the view factory branch of LandingClickAdapter
                factory = remember(onWebViewCallback) {
                    LandingClickAdapter(3, onWebViewCallback)
                },
                modifier = Modifier.fillMaxSize(),
                update = remember(onWebViewCallback) { InitWebViewLambda(onWebViewCallback) }
            )
        }
    }
}
