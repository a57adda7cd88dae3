/*
 * A full-screen Compose dialog whose top bar holds only a close icon and whose body is a platform
 * WebView. The string passed as title is rendered as the HTML of the page, and the top bar title
 * stays empty. The outer dialog's dismiss request and the close icon both run the same
 * onBackClick.
 */
package com.calrivik.android.ui.compose.online.checkout

import android.webkit.WebView
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

/**
 * Full-screen dialog showing the given HTML; closing it runs onBackClick.
 */
@Composable
fun CraftgateDialog(title: String, onBackClick: () -> Unit, modifier: Modifier = Modifier) {
    // Setting usePlatformDefaultWidth to false lets the dialog's content fill the screen width
    // instead of the platform's narrower default.
    Dialog(
        onDismissRequest = onBackClick,
        properties = DialogProperties(usePlatformDefaultWidth = false)
    ) {
        CraftgateDialogContent(modifier, onBackClick, title)
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun CraftgateDialogContent(rootModifier: Modifier, onBackClick: () -> Unit, title: String) {
    Column(
        modifier = rootModifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The title slot is left empty, so the bar shows only the close icon at its start.
        CenterAlignedTopAppBar(
            title = {},
            modifier = Modifier,
            navigationIcon = {
                IconButton(onClick = onBackClick) {
                    Icon(imageVector = Icons.Filled.Close, contentDescription = null)
                }
            }
        )
        // Keying remember on title makes a new state object whenever the title argument changes,
        // so update sees the new markup.
        val html = remember(title) { derivedStateOf { title } }
        // weight(1f) gives the WebView all the height left below the top bar.
        Column(modifier = Modifier.weight(1f).navigationBarsPadding()) {
            // The page is rendered in a platform WebView hosted inside Compose
            AndroidView(
                factory = { context -> WebView(context) },
                modifier = Modifier.fillMaxSize().navigationBarsPadding(),
                onReset = {},
                onRelease = {},
                update = { webView ->
                    webView.loadDataWithBaseURL(null, html.value, "text/html", "UTF-8", null)
                }
            )
        }
    }
}
