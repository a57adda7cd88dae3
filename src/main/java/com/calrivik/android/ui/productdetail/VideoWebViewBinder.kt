package com.calrivik.android.ui.productdetail

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.calrivik.android.common.extensions.gone
import com.calrivik.android.common.extensions.visible
import com.calrivik.android.common.extensions.youtubeVideoUrl

/**
 * Click handler that hides the image preview and plays the video inline; every WebView setting and
 * client is applied again on each click, before loadUrl.
 */
class VideoWebViewBinder(
    private val fragment: ProductDetailAttrFragment,
    private val videoUrl: String
) : (View) -> Unit {
    override fun invoke(it: View) {
        // Hide the image/video preview container
        fragment.binding.rlVideoImages.gone()

        // Show transition image and a progress indicator while loading
        fragment.binding.ivVideoTransition.visible()
        fragment.binding.progressLottieView.visible()

        // Use embedded WebView for YouTube videos
        // Enable JavaScript and other required settings
        fragment.binding.wvVideo.settings.apply {
            // JavaScript must be on for the embedded player. An interface added with
            // addJavascriptInterface only appears to pages loaded after it, so these steps come
            // before loadUrl.
            javaScriptEnabled = true
            domStorageEnabled = true
            loadWithOverviewMode = true
            useWideViewPort = true
        }

        // Add JavaScript interface to handle video state changes
        fragment.binding.wvVideo.addJavascriptInterface(fragment.JavaScriptInterface(), "Android")

        // Get the YouTube embed URL
        val embedUrl = videoUrl.youtubeVideoUrl()

        // Create a full-screen custom view receiver for the fullscreen video
        val fullscreenContainer = FrameLayout(fragment.requireActivity())
        // MATCH_PARENT on both axes so a fullscreen video fills the container given to the chrome
        // client.
        val layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
        )

        // Set WebChromeClient to handle HTML5 video events
        fragment.binding.wvVideo.webChromeClient = ProductDetailAttrFragment.FullScreenChromeClient(fullscreenContainer, fragment, layoutParams)

        // Set WebViewClient to handle page navigation
        fragment.binding.wvVideo.webViewClient = ProductDetailAttrFragment.VideoPageClient(fragment)

        // Load the video URL
        fragment.binding.wvVideo.loadUrl(embedUrl)
        fragment.binding.wvVideo.visible()
    }

}
