/*
 * Draws the in-app browser screen from an InAppBrowserViewState: a title bar above a WebView that
 * fills the remaining space. The title bar's back button sends InAppBrowserEvent.Back through
 * onEvent. The screen holds no state of its own. Each new state from the caller re-runs the
 * AndroidView update block, which loads either the URL or the HTML content into the same WebView.
 */
package com.calrivik.android.ui.compose.online.webview

import android.webkit.WebView
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.calrivik.android.R
import com.calrivik.android.core.designsystem.component.A101TitleArea
import com.calrivik.android.common.extensions.initWebViewWithHtml

@Composable
@Suppress("MaxLineLength")
fun InAppBrowserContent(
    modifier: Modifier,
    state: InAppBrowserViewState,
    onEvent: (InAppBrowserEvent) -> Unit
) {
    // The systemBarsPadding call keeps the title clear of the status and navigation bars.
    Column(
        modifier = modifier
            .fillMaxSize()
            .systemBarsPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        A101TitleArea(
            backButtonClick = {
                onEvent(InAppBrowserEvent.Back)
            },
            modifier = Modifier.background(colorResource(R.color.white)).padding(top = 16.dp),
            title = state.title
        )

        // The factory runs once per view to build the WebView. The update block runs after
        // creation and again whenever the state it reads changes, so loadUrl is repeated on each
        // of those recompositions.
        AndroidView(
            factory = { InAppBrowserConfigLambda.webViewFactory(it) as WebView },
            modifier = Modifier
                .fillMaxSize()
                .imePadding(),
            update = { webView ->
                webView.settings.javaScriptEnabled = true
                val url = state.url
                // When both url and content are set, the URL wins and the content is ignored;
                // without a URL the page is rendered from the HTML content.
                if (url != null) {
                    webView.loadUrl(url)
                } else {
                    webView.initWebViewWithHtml(state.content, "#333333", 14, 20)
                }
            }
        )
    }
}
