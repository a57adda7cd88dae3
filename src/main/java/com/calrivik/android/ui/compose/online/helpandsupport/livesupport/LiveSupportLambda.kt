/*
 * Packs four one-argument callbacks for the live support screen into one class, choosing the
 * behaviour by index. Index 2 builds a WebView from a Context, with DOM storage, JavaScript, wide
 * viewport, overview mode and zoom controls on and the live support clients attached. Index 0 does
 * nothing, index 1 makes a navigation argument a nullable string, and any other index loads the
 * chat page into a given WebView. Each companion instance fixes an index and a result type that
 * must match what its branch returns.
 */
package com.calrivik.android.ui.compose.online.helpandsupport.livesupport

import android.content.Context
import android.webkit.WebView
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType
import kotlin.jvm.internal.Lambda

// Shared one-argument lambda; index selects the behaviour.
internal class LiveSupportLambda<R> private constructor(arity: Int, private val index: Int) :
    Lambda<R>(arity),
    Function1<Any?, R> {
    /**
     * The p1 casts fail with a ClassCastException on a wrong argument type, while the final cast
     * to R is unchecked.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): R = when (index) {
        2 -> {
            val webView = p1 as Context
            WebView(webView).apply {
                settings.run {
                    domStorageEnabled = true
                    javaScriptEnabled = true
                    useWideViewPort = true
                    loadWithOverviewMode = true
                    builtInZoomControls = true
                }
                webChromeClient = LiveSupportWebChromeClient()
                webViewClient = LiveSupportWebViewClient()
            }
        }

        // Ignores its argument, which lets it serve as an event handler that drops every event.
        0 -> Unit

        1 -> {
            p1 as NavArgumentBuilder
            p1.apply {
                type = NavType.StringType
                nullable = true
            }
            Unit
        }

        else -> {
            val webView = p1 as WebView
            webView.apply {
                loadUrl("https://app.mindbehind.com/chatbot-test?channelId=YOUR_CHANNEL_ID&isFullScreen=true")
            }
            Unit
        }
    } as R

    companion object {

        /**
         * The WebView factory is the only instance whose result is not Unit.
         */
        val INSTANCE_WEBVIEW_FACTORY = LiveSupportLambda<WebView>(1, 2)
        val INSTANCE_WEBVIEW_LOADER = LiveSupportLambda<Unit>(1, 3)
        val INSTANCE_EVENT_HANDLER = LiveSupportLambda<Unit>(1, 0)
        val INSTANCE_FROM_PARAM_BUILDER = LiveSupportLambda<Unit>(1, 1)
    }
}
