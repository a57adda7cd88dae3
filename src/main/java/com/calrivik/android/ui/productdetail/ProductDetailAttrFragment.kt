/*
 * Shows one block of product detail content: an installments list, a video preview, or an HTML
 * description in a WebView. newInstance puts the HTML, the title and the installments into the
 * arguments, and bindScreen reads them to decide which view to show. In the video case, page load
 * injects scripts that call back into JavaScriptInterface. The chrome client moves the player into
 * an overlay layout on full-screen, and the fullScreen flag controls whether play clicks are acted
 * on.
 */
package com.calrivik.android.ui.productdetail

import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.os.SystemClock
import android.view.InputDevice
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.view.WindowManager
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import coil.request.ImageRequest
import com.calrivik.android.R
import com.calrivik.android.common.extensions.gone
import com.calrivik.android.common.extensions.handler
import com.calrivik.android.data.remote.model.output.GetProductInstallments
import com.calrivik.android.common.extensions.initWebViewWithHtml
import com.calrivik.android.common.extensions.setSafeOnClickListener
import com.calrivik.android.common.extensions.visible
import com.calrivik.android.common.extensions.youtubeImage
import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.databinding.FragmentProductDetailAttrBinding
import dagger.hilt.android.AndroidEntryPoint
import org.jsoup.Jsoup

@AndroidEntryPoint
class ProductDetailAttrFragment :
    Hilt_ProductDetailAttrFragment<FragmentProductDetailAttrBinding>(ProductDetailAttrBindingInflater) {

    var isRequestEnabled = false
    /**
     * Set to true in FullScreenChromeClient.onShowCustomView; while it is true, playButtonClick
     * schedules nothing.
     */
    var fullScreen = false
    override fun bindScreen() {
        arguments?.let {
            // API 33 added the class-typed getParcelableArrayList overload; older versions fall
            // back to the untyped one.
            val list: List<GetProductInstallments>? = if (Build.VERSION.SDK_INT >= 33) {
                it.getParcelableArrayList("installments", GetProductInstallments::class.java)
            } else {
                it.getParcelableArrayList("installments")
            }
            // If there is no installments key, list is null and no branch runs, so no content view
            // is made visible; the video and HTML branches need a list that exists but is empty.
            list?.run {
                if (isNotEmpty()) {
                    binding.rvInstallments.adapter = ProductInstallmentsAdapter(this)
                    binding.wvDesc.gone()
                    binding.rvInstallments.visible()
                } else {
                    if (arguments?.getString("Title") == getString(R.string.product_video)) {
                        // A missing HTML argument becomes the text "null", which has no src and no
                        // anchor, so videoSrc ends up empty.
                        val desc = arguments?.getString("HTML").toString()
                        // If "src" appears anywhere in the text, the first element with a src
                        // attribute supplies the URL (empty if none); otherwise the text of all
                        // anchors, joined by spaces, is used.
                        val videoSrc = if (desc.contains("src")) {
                            Jsoup.parse(desc).select("[src]").attr("src")
                                .takeIf { src -> src.isNotEmpty() } ?: ""
                        } else {
                            Jsoup.parse(desc).select("a")
                                .takeIf { src -> src.isNotEmpty() }?.text() ?: ""
                        }
                        // The key is the last path segment with any query removed:
                        // "a/embed/KEY?rel=0" becomes "a/embed/KEY" after the "?" split, then
                        // "KEY" after the "/" split; an empty videoSrc gives an empty key.
                        val videoKey = if (videoSrc.contains("?")) {
                           videoSrc.split("?").first().split("/").last()
                        } else {
                            videoSrc.split("/").last()
                        }
                        val image = videoKey.youtubeImage()
                        binding.ivVideoImage.apply {
                            ResponseHelper.getImageLoader(this, "ivVideoImage")
                                .enqueue(
                                    ImageRequest.Builder(context)
                                        .data(image)
                                        .target(this)
                                        .build()
                                )
                        }
                        binding.ivVideoPlay.setSafeOnClickListener(
                            VideoWebViewBinder(this@ProductDetailAttrFragment, videoKey)
                        )
                        binding.clVideo.visible()
                        binding.wvDesc.gone()
                        binding.rvInstallments.gone()
                    } else {
                        // Any other title passes the HTML argument to initWebViewWithHtml and
                        // shows only the description WebView.
                        binding.wvDesc.initWebViewWithHtml(arguments?.getString("HTML"), "#333333", 14)
                        binding.wvDesc.visible()
                        binding.rvInstallments.gone()
                        binding.clVideo.gone()
                    }
                }
            }
        }
    }

    // Simulates a tap in the middle of the video WebView
    @SuppressLint("ClickableViewAccessibility")
    fun clickWebViewCenter() {
        val mDownTime = SystemClock.uptimeMillis()
        // x is half the width plus left: a width of 400 at left 20 gives 220, and y is worked out
        // the same way from height and top.
        val xPoint = (binding.wvVideo.width / 2 + binding.wvVideo.left).toFloat()
        val yPoint = (binding.wvVideo.height / 2 + binding.wvVideo.top).toFloat()
        // Both events share the down time, and the up event is stamped 2 ms after the down event,
        // so together they form one short tap; both are marked as pointer-class input.
        val eventDown = MotionEvent.obtain(
            mDownTime, mDownTime + 100, MotionEvent.ACTION_DOWN, xPoint, yPoint, 0
        )
        eventDown.source = InputDevice.SOURCE_CLASS_POINTER
        val eventUp = MotionEvent.obtain(
            mDownTime, mDownTime + 102, MotionEvent.ACTION_UP, xPoint, yPoint, 0
        )
        eventUp.source = InputDevice.SOURCE_CLASS_POINTER
        // The down event must be dispatched before the up event, or the WebView receives a release
        // with no matching press.
        binding.wvVideo.dispatchTouchEvent(eventDown)
        binding.wvVideo.dispatchTouchEvent(eventUp)
        handler(2000L, androidx.compose.ui.text.platform.style.a_2(this, 29))
    }

    override fun onPause() {
        super.onPause()
        // Only the video layout uses wvVideo, so other titles skip the pause script.
        if (arguments?.getString("Title") == getString(R.string.product_video)) {
            pauseVideo()
        }
    }

    fun pauseVideo() {
        // Pauses the first video element in the page; if there is none, the script fails inside
        // the page and, with a null callback, nothing comes back to Kotlin.
        binding.wvVideo.evaluateJavascript(
            "document.getElementsByTagName('video')[0].pause();",
            null
        )
    }

    fun playFullVideo() {
        // Clicks the player's full-screen button from script; if no element has that class,
        // nothing happens in the page.
        binding.wvVideo.evaluateJavascript(
            "document.querySelector('.ytp-fullscreen-button').click();",
            null
        )
    }

    fun setFullVideoScreenCenter() {
        // evaluateJavascript passes the video element's inline top style to VideoHeightCallback as
        // a JSON-encoded string; setSmallVideoScreenCenter differs only by passing 1 instead of 0.
        binding.wvVideo.evaluateJavascript(
            "document.querySelector('.video-stream').style.top",
            VideoHeightCallback(this, 0)
        )
    }

    fun setSmallVideoScreenCenter() {
        binding.wvVideo.evaluateJavascript(
            "document.querySelector('.video-stream').style.top",
            VideoHeightCallback(this, 1)
        )
    }

    inner class JavaScriptInterface {
        @JavascriptInterface
        fun finishedVideo(value: String?) {
            handler(150L, ExitFullScreenVideoLambda(this@ProductDetailAttrFragment))
        }

        @JavascriptInterface
        fun playButtonClick(value: String?) {
            if (!fullScreen) {
                handler(150L, PlayFullVideoLambda(this@ProductDetailAttrFragment))
            }
        }
    }

    class FullScreenChromeClient(
        private val layout: FrameLayout,
        private val fragment: ProductDetailAttrFragment,
        private val layoutParams: ViewGroup.LayoutParams
    ) :
        WebChromeClient() {
        @SuppressLint("InlinedApi")
        override fun onShowCustomView(view: View?, callback: CustomViewCallback?) {
            super.onShowCustomView(view, callback)
            try {
                layout.visible()
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    fragment.requireActivity().window.insetsController?.hide(WindowInsets.Type.statusBars())
                } else {
                    @Suppress("DEPRECATION")
                    fragment.requireActivity().window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
                }
                // If layout already has a parent, addContentView throws IllegalStateException.
                // That happens on a second full-screen entry, because onHideCustomView only
                // empties the layout. The inner catch lets the steps below still run, and the
                // layout stays attached from the first entry.
                try {
                    layout.addView(view)
                    fragment.requireActivity().addContentView(
                        layout,
                        layoutParams
                    )
                } catch (e: Exception) {
                    e.toString()
                }
                handler(150L, VideoScreenCenterLambda(layout, fragment, 1))
                // This flag is set even when adding the view failed, because the inner catch lets
                // execution continue to this line.
                fragment.fullScreen = true

            } catch (e: Exception) {
                e.toString()
            }
        }

        /**
         * Undoes onShowCustomView: restores the status bar, hides and empties the overlay, and
         * schedules VideoScreenCenterLambda with 0 where entry used 1. The layout itself stays in
         * the activity's content, and fullScreen is left unchanged.
         */
        override fun onHideCustomView() {
            super.onHideCustomView()
            try {
                @Suppress("DEPRECATION")
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    fragment.requireActivity().window.insetsController?.show(WindowInsets.Type.statusBars())
                } else {
                    fragment.requireActivity().window.clearFlags(
                        WindowManager.LayoutParams.FLAG_FULLSCREEN
                    )
                }
                layout.gone()
                layout.removeAllViews()
                handler(150L, VideoScreenCenterLambda(layout, fragment, 0))
            } catch (e: Exception) {
                e.toString()
            }
        }
    }

    class VideoPageClient(
        private val fragment: ProductDetailAttrFragment
    ) :
        WebViewClient() {

        /**
         * After the page loads, this assigns the play button's onclick (replacing any earlier one)
         * and adds an ended listener to the first video; both call the Android interface. It then
         * simulates a centre tap. Each loadUrl runs its own script, so a missing element breaks
         * only that script.
         */
        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
            fragment.binding.wvVideo.loadUrl("javascript:document.querySelector('.ytp-play-button').onclick = function(){ console.log('click worked.'); Android.playButtonClick('button clicked');}")
            fragment.binding.wvVideo.loadUrl("javascript:document.getElementsByTagName('video')[0].addEventListener('ended', function() { console.log('video finished'); Android.finishedVideo('video finished');});")
            fragment.clickWebViewCenter()
        }
    }

    companion object {
        /**
         * These keys must match the ones read in bindScreen and onPause. installments is copied
         * into an ArrayList because putParcelableArrayList requires one. It is stored only when
         * non-null; otherwise bindScreen gets a null list and shows nothing.
         */
        fun newInstance(html: ProductDetailFragment.HtmlModel): ProductDetailAttrFragment {
            val profileFragment = ProductDetailAttrFragment()
            val args = Bundle()
            args.putString("HTML", html.desc)
            args.putString("Title", html.title)
            html.installments?.run {
                args.putParcelableArrayList(
                    "installments",
                    ArrayList(toMutableList())
                )
            }
            profileFragment.arguments = args
            return profileFragment
        }


    }
}
