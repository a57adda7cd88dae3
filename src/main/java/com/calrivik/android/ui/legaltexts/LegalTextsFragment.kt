package com.calrivik.android.ui.legaltexts

import android.os.Build
import android.view.WindowInsets
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.calrivik.android.common.analytics.addAnalyticAppSuffix
import com.calrivik.android.common.extensions.setSafeOnClickListener
import com.calrivik.android.common.provider.FirebaseAnalyticsHelper
import com.calrivik.android.common.util.Util
import com.calrivik.android.databinding.FragmentLegalTextsBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class LegalTextsFragment :
    Hilt_LegalTextsFragment<FragmentLegalTextsBinding>(FragmentLegalTextsBinding::inflate) {
    @Inject
    lateinit var firebaseAnalyticsHelper: FirebaseAnalyticsHelper

    val viewModel by viewModels<LegalTextsViewModel>()

    override fun bindScreen() = with(binding) {

        // Logged each time bindScreen runs; both labels go through the same analytics suffix.
        firebaseAnalyticsHelper.setScreenEvent(
            screenName = "Yasal Metinler".addAnalyticAppSuffix(),
            type = "Ayarlar".addAnalyticAppSuffix()
        )

        // WindowInsets.Type exists only from API 30, so older devices fall back to
        // fitsSystemWindows for the same padding.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // Keep the content clear of the system bars on API 30+
            binding.root.setOnApplyWindowInsetsListener { view, insets ->
                val bars = insets.getInsets(
                    WindowInsets.Type.systemBars() or WindowInsets.Type.displayCutout()
                )
                // Padding covers the bars and any display cutout on each side, so no row sits
                // under the status or navigation bar.
                view.setPadding(bars.left, bars.top, bars.right, bars.bottom)
                // The insets are returned rather than consumed, so child views still receive them.
                insets
            }
        } else
            binding.root.fitsSystemWindows = true

        // Each row only sends an event; the ViewModel maps it to the agreement key, shows loading
        // and ignores taps while a request is running.
        cancellationReturnPolicy.setSafeOnClickListener {
            viewModel.setEvent(LegalTextsEvent.CancellationReturnPolicyClicked)
        }

        membershipAgreement.setSafeOnClickListener {
            viewModel.setEvent(LegalTextsEvent.MembershipAgreementClicked)
        }

        distanceSalesContract.setSafeOnClickListener {
            viewModel.setEvent(LegalTextsEvent.DistanceSalesContractClicked)
        }

        preliminaryInformationForm.setSafeOnClickListener {
            viewModel.setEvent(LegalTextsEvent.PreliminaryInformationFormClicked)
        }

        clarification.setSafeOnClickListener {
            viewModel.setEvent(LegalTextsEvent.ClarificationClicked)
        }

        explicitConsent.setSafeOnClickListener {
            viewModel.setEvent(LegalTextsEvent.ExplicitConsentClicked)
        }

        rightOfWithdrawal.setSafeOnClickListener {
            viewModel.setEvent(LegalTextsEvent.RightOfWithdrawalClicked)
        }

        personalDataProtection.setSafeOnClickListener {
            viewModel.setEvent(LegalTextsEvent.PersonalDataProtectionClicked)
        }

        occupationalHealthAndSafetyPolicy.setSafeOnClickListener {
            viewModel.setEvent(LegalTextsEvent.OccupationalHealthAndSafetyPolicyClicked)
        }

        environmentalPolicy.setSafeOnClickListener {
            viewModel.setEvent(LegalTextsEvent.EnvironmentalPolicyClicked)
        }

        clarificationCustomerInfoPolicy.setSafeOnClickListener {
            viewModel.setEvent(LegalTextsEvent.ClarificationCustomerInformationClicked)
        }

        kurbanSalesPolicy.setSafeOnClickListener {
            viewModel.setEvent(LegalTextsEvent.KurbanSalesPolicyClicked)
        }

        kurbanFatwaPolicy.setSafeOnClickListener {
            viewModel.setEvent(LegalTextsEvent.KurbanFatwaPolicyClicked)
        }

        kurbanExplicitConsentPolicy.setSafeOnClickListener {
            viewModel.setEvent(LegalTextsEvent.KurbanExplicitConsentPolicyClicked)
        }

        kurbanClarificationPolicy.setSafeOnClickListener {
            viewModel.setEvent(LegalTextsEvent.KurbanClarificationPolicyClicked)
        }

        toolbar.setBackCallback {
            viewModel.setEvent(LegalTextsEvent.Back)
        }

        // The progress bar follows isLoading only; the rows stay clickable while it shows.
        Util.launchWhenResumed(this@LegalTextsFragment) {
            viewModel.viewState.collect { state ->
                binding.progressBar.isVisible = state.isLoading
            }
        }
        // Navigation and toasts run here, in this collector started through
        // Util.launchWhenResumed.
        Util.launchWhenResumed(this@LegalTextsFragment) {
            viewModel.effect.collect { effect ->
                when (effect) {
                    // Back goes through the ViewModel as an effect instead of popping directly
                    // from the toolbar callback.
                    LegalTextsEffect.GoToBack -> findNavController().popBackStack()
                    is LegalTextsEffect.GoToAgreementDetailScreen -> findNavController().navigate(
                        LegalTextsFragmentDirections.actionLegalTextsFragmentToAgreementDetailFragment(effect.url)
                    )
                    is LegalTextsEffect.ShowErrorMessage ->
                        Toast.makeText(requireContext(), effect.message, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    companion object
}
