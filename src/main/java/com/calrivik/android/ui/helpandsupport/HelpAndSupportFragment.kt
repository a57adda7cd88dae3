package com.calrivik.android.ui.helpandsupport

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.view.WindowInsets
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.calrivik.android.R
import com.calrivik.android.common.analytics.addAnalyticAppSuffix
import com.calrivik.android.common.extensions.setSafeOnClickListener
import com.calrivik.android.common.provider.FirebaseAnalyticsHelper
import com.calrivik.android.common.util.Util
import com.calrivik.android.databinding.FragmentHelpAndSupportBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Hilt injects firebaseAnalyticsHelper when the fragment attaches. Reading that lateinit field
 * before then throws.
 */
@AndroidEntryPoint
class HelpAndSupportFragment : Hilt_HelpAndSupportFragment<FragmentHelpAndSupportBinding>(FragmentHelpAndSupportBinding::inflate) {
    val viewModel by viewModels<HelpAndSupportViewModel>()

    @Inject
    lateinit var firebaseAnalyticsHelper: FirebaseAnalyticsHelper

    override fun bindScreen() {
        firebaseAnalyticsHelper.setScreenEvent("Yardım ve Destek".addAnalyticAppSuffix(), "Profil".addAnalyticAppSuffix())

        // On API 30 and above the root pads itself by the system bar insets. Older versions fall
        // back to fitsSystemWindows.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            binding.root.setOnApplyWindowInsetsListener { view, insets ->
                val systemBars = insets.getInsets(WindowInsets.Type.systemBars())
                view.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
                // Returning the insets unconsumed lets child views still receive them.
                insets
            }
        } else {
            binding.root.setFitsSystemWindows(true)
        }
        binding.apply {
            tvCallCustomerService.text = "0850 000 0 000"
            toolbar.backCallback = { viewModel.setEvent(HelpAndSupportEvent.Back) }

            clCallCustomerService.setSafeOnClickListener { viewModel.setEvent(HelpAndSupportEvent.CallCustomerServiceClicked) }
            btnWhatsappSupport.setSafeOnClickListener { viewModel.setEvent(HelpAndSupportEvent.CallCustomerServiceClicked) }
            btnLiveSupport.setSafeOnClickListener { viewModel.setEvent(HelpAndSupportEvent.LiveSupportClicked) }
            btnFaq.setSafeOnClickListener { viewModel.setEvent(HelpAndSupportEvent.FaqClicked) }
        }

        // React to the effects emitted by the view model while the screen is resumed
        Util.launchWhenResumed(this) {
            viewModel.effect.collect { effect ->
                when (effect) {
                    HelpAndSupportEffect.GoToBack -> findNavController().popBackStack()
                    // ACTION_DIAL only fills in the dialer and the user places the call, so no
                    // CALL_PHONE permission is needed.
                    HelpAndSupportEffect.GoToCallCustomerService ->
                        startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:08500000000")))
                    // Reaching the FAQ depends on faqFragment being a destination in the current
                    // navigation graph.
                    HelpAndSupportEffect.GoToFaq -> findNavController().navigate(R.id.faqFragment)
                    is HelpAndSupportEffect.GoToLiveSupport ->
                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(effect.url)))
                }
            }
        }
    }

    companion object
}
