/*
 * Shows either a web page or an HTML string under a toolbar, taking everything from the fragment
 * arguments when the screen is bound. The analytics helper is a lateinit field, so injection must
 * have run before bindScreen uses it.
 */
package com.calrivik.android.ui.inappbrowser

import androidx.navigation.fragment.findNavController
import com.calrivik.android.common.provider.FirebaseAnalyticsHelper
import com.calrivik.android.databinding.FragmentInAppBrowserBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Shows the page given by the "url" argument, or else the HTML of "content", under a toolbar
 * titled with "title".
 */
@AndroidEntryPoint
class InAppBrowserFragment :
    Hilt_InAppBrowserFragment<FragmentInAppBrowserBinding>(InAppBrowserBindingInflater) {
    @Inject
    lateinit var firebaseAnalyticsHelper: FirebaseAnalyticsHelper

    override fun bindScreen() {
        val title = arguments?.getString("title")
        // A missing title is logged as an empty screen name, while the toolbar still gets the null
        // title as it is.
        firebaseAnalyticsHelper.setScreenEvent(title.orEmpty(), "")
        binding.toolbar.setTitleText(title)
        binding.toolbar.backCallback = { findNavController().navigateUp() }
        binding.webView.settings.javaScriptEnabled = true
        val url = arguments?.getString("url")
        // The url argument wins whenever it is present, even if content is also given; with
        // neither argument an empty HTML page is loaded.
        if (url != null) {
            binding.webView.loadUrl(url)
        } else {
            binding.webView.loadDataWithBaseURL(null, arguments?.getString("content").orEmpty(), "text/html", "UTF-8", null)
        }
    }
}
