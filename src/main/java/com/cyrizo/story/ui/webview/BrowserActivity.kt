/*
 * Shows a web page in a WebView and mirrors its loading state into BrowserViewModel for the bound
 * layout. onCreate binds the layout, enables JavaScript, installs the two client classes and loads
 * the URL passed under URL_KEY. The clients then write page status, progress, title and
 * back-history availability into the view model's LiveData as the page loads. Taps on the bound
 * controls arrive as pageClickType values: CLOSE is observed here and finishes the activity, while
 * BACK and REFRESH are acted on by BrowserBindingAdapter.
 */
package com.cyrizo.story.ui.webview

import android.graphics.Bitmap
import android.os.Bundle
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.annotation.IntDef
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.cyrizo.story.R
import com.cyrizo.story.databinding.ActivityBrowserBinding
import com.cyrizo.story.utils.extension.setStatusBarColorTransparent

class BrowserActivity : AppCompatActivity() {

    val browserViewModel: BrowserViewModel by lazy { BrowserViewModel() }
    lateinit var dataBinding: ActivityBrowserBinding

    /**
     * Restricts Int parameters to the click codes below; RUNTIME retention keeps the annotation
     * readable by reflection.
     */
    @Retention(AnnotationRetention.RUNTIME)
    @IntDef(value = [PageClickType.INITIAL, PageClickType.BACK, PageClickType.REFRESH, PageClickType.CLOSE])
    annotation class PageClickType {
        companion object {
            const val INITIAL = 0
            const val BACK = 1
            const val REFRESH = 2
            const val CLOSE = 3
        }
    }

    /**
     * Load state codes written to pageStatus: INITIAL before any load, then STARTED and FINISHED
     * from the WebViewClient callbacks.
     */
    @Retention(AnnotationRetention.RUNTIME)
    @IntDef(value = [PageStatus.INITIAL, PageStatus.STARTED, PageStatus.FINISHED])
    annotation class PageStatus {
        companion object {
            const val INITIAL = 0
            const val STARTED = 1
            const val FINISHED = 2
        }
    }


    /**
     * The system back key first steps back through web history and only leaves the screen when
     * there is none.
     */
    override fun onBackPressed() {
        if (dataBinding.webView.canGoBack()) {
            dataBinding.webView.goBack()
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarColorTransparent(false)
        val binding: ActivityBrowserBinding =
            DataBindingUtil.setContentView(this, R.layout.activity_browser)

        binding.viewModel = browserViewModel
        binding.lifecycleOwner = this
        val webView = binding.webView
        webView.settings.javaScriptEnabled = true
        webView.webViewClient = MyWebViewClient()
        webView.webChromeClient = MyWebChromeClient()

        // Without the extra, nothing is loaded.
        intent?.getStringExtra(URL_KEY)?.run {
            webView.loadUrl(this)
        }

        dataBinding = binding

        browserViewModel.pageClickType.observe(this, {
            if (it == PageClickType.CLOSE) {
                finish()
            }
        })
    }

    inner class MyWebViewClient : WebViewClient() {
        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
            // Refreshed after every finished load so the bound back control follows the WebView
            // history.
            browserViewModel.canGoBack.value = dataBinding.webView.canGoBack()
            browserViewModel.pageStatus.value = PageStatus.FINISHED
        }

        override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            browserViewModel.pageStatus.value = PageStatus.STARTED
        }
    }

    inner class MyWebChromeClient : WebChromeClient() {
        override fun onProgressChanged(view: WebView?, newProgress: Int) {
            super.onProgressChanged(view, newProgress)
            browserViewModel.progress.value = newProgress
        }

        override fun onReceivedTitle(view: WebView?, title: String?) {
            super.onReceivedTitle(view, title)
            browserViewModel.pageTitle.value = title
        }
    }

    companion object {
        const val URL_KEY = "url_key"
    }

}
