/*
 * Binds the legal texts screen: it logs a screen view to analytics, pads the root view around the
 * system bars, and turns each tapped legal text row into an event on this fragment's
 * LegalTextsViewModel. The ViewModel chooses the agreement key for that row and loads it. Two
 * coroutines started from bindScreen bring its state and effects back to the UI. The fragment
 * keeps no screen state of its own and only forwards taps as events.
 */
package com.calrivik.android.ui.legaltexts

import android.os.Build
import android.view.WindowInsets
import androidx.fragment.app.viewModels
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

    /**
     * Scoped to this fragment, so the same instance and its isLoading flag survive configuration
     * changes.
     */
    val viewModel by viewModels<LegalTextsViewModel>()

    /**
     * Runs inside with(binding), so bare names such as cancellationReturnPolicy and toolbar are
     * views of FragmentLegalTextsBinding.
     */
    override fun bindScreen(): Unit = with(binding) {

        firebaseAnalyticsHelper.setScreenEvent(
            screenName = "Yasal Metinler".addAnalyticAppSuffix(),
            screenClass = "Ayarlar".addAnalyticAppSuffix()
        )

        // On API 30+ the padding is computed by hand from the insets, and older versions fall back
        // to fitsSystemWindows on the root.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // Keep the content clear of the system bars on API 30+
            binding.root.setOnApplyWindowInsetsListener { view, insets ->
                val bars = insets.getInsets(
                    WindowInsets.Type.systemBars() or WindowInsets.Type.displayCutout()
                )
                // Each side takes the larger of the bar or cutout inset, so a 24px status bar and
                // a 48px gesture bar give a top of 24 and a bottom of 48.
                view.setPadding(bars.left, bars.top, bars.right, bars.bottom)
                // The insets are passed back unchanged rather than consumed, so the view's
                // children still receive them.
                insets
            }
        } else
            binding.root.fitsSystemWindows = true

        // Each row only forwards its own event, and LegalTextsViewModel.handleEvents decides which
        // agreement key that event loads.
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

        // The four kurban rows have their own events and keys, separate from the general
        // clarification and explicit consent rows.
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

        // Back also goes through the ViewModel, which answers with a GoToBack effect instead of
        // navigating here.
        toolbar.backCallback = {
            viewModel.setEvent(LegalTextsEvent.Back)
        }

        // The loading overlay follows isLoading only.
        Util.launchWhenResumed(this@LegalTextsFragment) {
            // Each collector gets its own launch, so if one of them stays suspended while it
            // collects, the other still starts.
            StateCollector(this@LegalTextsFragment).invoke()
        }
        // Navigation, the in-app browser and error dialogs run in EffectHandler.
        Util.launchWhenResumed(this@LegalTextsFragment) {
            EffectCollector(this@LegalTextsFragment).invoke()
        }
    }

    companion object
}
