/*
 * Shows a WebView for a 3D transaction check and passes the outcome back to the previous screen.
 * The view model first emits an InitWebView effect. The effect collector answers it by sending the
 * configured WebView back as an event, and from then on the view model drives the page. Back
 * presses also go through the view model and return as a Dismiss effect. Every effect except
 * InitWebView sets a result under the same request key and then calls onBackClicked, so the
 * receiver can tell the outcomes apart only by which bundle keys are present.
 */
package com.calrivik.android.ui.masterpassbrowser

import android.os.Build
import android.webkit.GeolocationPermissions
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.activity.addCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import com.calrivik.android.common.extensions.gone
import com.calrivik.android.common.extensions.visible
import com.calrivik.android.common.provider.FirebaseAnalyticsHelper
import com.calrivik.android.common.util.Util
import com.calrivik.android.databinding.FragmentMasterpassBrowserBinding
import com.calrivik.android.ui.addressdetail.InsetsMarginListener
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class MasterPassBrowserFragment :
    Hilt_MasterPassBrowserFragment<FragmentMasterpassBrowserBinding>(FragmentMasterpassBrowserInflater) {
    @Inject
    lateinit var firebaseAnalyticsHelper: FirebaseAnalyticsHelper

    private val viewModel: MasterPassBrowserViewModel by viewModels()

    override fun bindScreen() {
        firebaseAnalyticsHelper.setScreenEvent("Validate 3D Transaction", "")

        // On API 30 and later, the root sets its margins from window insets through
        // InsetsMarginListener. Older versions fall back to fitsSystemWindows padding.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            binding.root.setOnApplyWindowInsetsListener(InsetsMarginListener(16))
        } else {
            binding.root.fitsSystemWindows = true
        }

        binding.webView.apply {
            settings.javaScriptEnabled = true
            // With the wide viewport and overview mode turned off, the page is laid out at the
            // WebView's own width instead of being zoomed out to fit. The built-in controls still
            // allow zooming.
            settings.useWideViewPort = false
            settings.loadWithOverviewMode = false
            settings.builtInZoomControls = true
            webChromeClient = object : WebChromeClient() {
                override fun onGeolocationPermissionsShowPrompt(
                    origin: String,
                    callback: GeolocationPermissions.Callback,
                ) {
                    // Denies geolocation to every origin (allow is false) and does not keep the
                    // decision (retain is false), so any later request comes back to this prompt.
                    callback.invoke(origin, false, false)
                }

                override fun onProgressChanged(
                    view: WebView,
                    newProgress: Int,
                ) {
                    // Update the progress bar to show the loading progress
                    if (newProgress < 100) {
                        binding.progressLottieView.visible()
                    }
                    if (newProgress == 100) {
                        binding.progressLottieView.gone()
                    }
                }
            }
        }

        // The callback is tied to this fragment's lifecycle. A back press does not leave the
        // screen directly; it becomes a Dismiss event, so leaving follows the same result path as
        // the other outcomes.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            viewModel.setEvent(MasterPassBrowserEvent.Dismiss)
        }

        Util.launchWhenResumed(this) {
            viewModel.effect.collect {
                when (it) {
                    is MasterPassBrowserEffect.InitWebView -> {
                        viewModel.setEvent(MasterPassBrowserEvent.InitWebView(binding.webView))
                    }

                    is MasterPassBrowserEffect.Dismiss -> {
                        // Dismiss puts both error keys with null values and adds no token key, so
                        // the receiver finds neither an error nor a token.
                        setFragmentResult(
                            "MASTERPASS_BROWSER_PAGE",
                            bundleOf(
                                "MASTERPASS_3D_ERROR_TITLE" to null,
                                "MASTERPASS_3D_ERROR_DESC" to null,
                            ),
                        )
                        onBackClicked()
                    }

                    is MasterPassBrowserEffect.PaymentFinished -> {
                        setFragmentResult(
                            "MASTERPASS_BROWSER_PAGE",
                            bundleOf(
                                "MASTERPASS_TOKEN" to it.token,
                            ),
                        )
                        onBackClicked()
                    }


                    is MasterPassBrowserEffect.Fail -> {
                        // Fail puts the effect's title and message under the same error keys that
                        // Dismiss leaves null.
                        setFragmentResult(
                            "MASTERPASS_BROWSER_PAGE",
                            bundleOf(
                                "MASTERPASS_3D_ERROR_TITLE" to it.title,
                                "MASTERPASS_3D_ERROR_DESC" to it.message,
                            ),
                        )
                        onBackClicked()
                    }
                }
            }
        }
    }
}
