package com.calrivik.android.ui.compose.online.checkout

import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView

import com.calrivik.android.R
import com.calrivik.android.core.designsystem.component.A101TitleArea

/** Privacy policy bottom sheet content with a title area and a WebView */
internal class PrivacyPolicyContent(
    private val onDismiss: () -> Unit,
    private val title: String?,
    private val url: String?,
) : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(scope: ColumnScope) {
        // The column scrolls vertically, and systemBarsPadding keeps the title area clear of the
        // status and navigation bars.
        Column(
            modifier =
                Modifier
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState())
                    .systemBarsPadding(),
        ) {
            // A null title is shown as an empty string.
            A101TitleArea(
                backButtonClick = onDismiss,
                modifier =
                    Modifier
                        .background(colorResource(R.color.white))
                        .padding(top = 16.dp),
                title = title.orEmpty(),
            )
            // The factory builds the WebView once. The update block calls loadUrl after creation
            // and again each time it re-runs. A null url is passed as an empty string.
            AndroidView(
                factory = { context ->
                    WebView(context).apply {
                        // A plain WebViewClient keeps link navigation inside this WebView instead
                        // of handing it to an external browser.
                        webViewClient = WebViewClient()
                        settings.javaScriptEnabled = true
                    }
                },
                modifier = Modifier.fillMaxSize().imePadding(),
                { webView ->
                    webView.loadUrl(url.orEmpty())
                },
            )
        }
    }
}
