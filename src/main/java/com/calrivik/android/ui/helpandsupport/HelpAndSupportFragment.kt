/*
 * Shows the help and support screen: it logs a screen view, pads the layout for the system bars
 * and wires each button to a handler built around the view model. Clicks become events, the view
 * model turns them into effects, and the fragment collects those effects back through a
 * lifecycle-bound coroutine started at the end of setup.
 */
package com.calrivik.android.ui.helpandsupport

import android.os.Build
import android.view.WindowInsets
import androidx.fragment.app.viewModels
import com.calrivik.android.common.analytics.addAnalyticAppSuffix
import com.calrivik.android.common.extensions.setSafeOnClickListener
import com.calrivik.android.common.provider.FirebaseAnalyticsHelper
import com.calrivik.android.common.util.Util
import com.calrivik.android.databinding.FragmentHelpAndSupportBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class HelpAndSupportFragment : Hilt_HelpAndSupportFragment<FragmentHelpAndSupportBinding>(FragmentHelpAndSupportBinding::inflate) {
    val viewModel by viewModels<HelpAndSupportViewModel>()

    @Inject
    lateinit var firebaseAnalyticsHelper: FirebaseAnalyticsHelper

    override fun bindScreen() {
        // Records the screen view under this screen name and its parent section, each with the app
        // suffix appended.
        firebaseAnalyticsHelper.setScreenEvent("Yardım ve Destek".addAnalyticAppSuffix(), "Profil".addAnalyticAppSuffix())

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // From Android 11 on, the root pads itself by the system bar insets and returns the
            // insets it was given, so child views can still read them.
            binding.root.setOnApplyWindowInsetsListener { view, insets ->
                val systemBars = insets.getInsets(WindowInsets.Type.systemBars())
                view.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
                insets
            }
        } else {
            // Older releases let the framework apply the system window padding instead.
            binding.root.setFitsSystemWindows(true)
        }
        binding.apply {
            tvCallCustomerService.text = "0850 000 0 000"
            // Every click handler receives the same view model instance.
            toolbar.backCallback = BackClickHandler(viewModel)

            clCallCustomerService.setSafeOnClickListener(CallCustomerServiceClickHandler(viewModel))
            btnWhatsappSupport.setSafeOnClickListener(CallCustomerServiceButtonHandler(viewModel))
            btnLiveSupport.setSafeOnClickListener(LiveSupportClickHandler(viewModel))
            btnFaq.setSafeOnClickListener(FaqClickHandler(viewModel))
        }

        // React to the effects emitted by the view model while the screen is resumed
        Util.launchWhenResumed(this) {
            collectHelpAndSupportEffects()
        }
    }

    companion object
}
