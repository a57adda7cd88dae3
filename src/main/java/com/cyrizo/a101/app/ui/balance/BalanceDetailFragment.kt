/*
 * Shows the cashback balance in a bottom sheet, along with an expandable FAQ list. The banner
 * payload is read from the activity-scoped HomeViewModel and handed to this fragment's own view
 * model, which loads the questions. Each emitted state resubmits the list to SSSAdapter. Item
 * clicks go back to the view model, which toggles the item, so every expand or collapse arrives
 * through the same state collection.
 */
package com.cyrizo.a101.app.ui.balance

import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.cyrizo.a101.R
import com.cyrizo.a101.app.data.remote.service.Session
import com.cyrizo.a101.app.extensions.formatBigDecimalForCurrency
import com.cyrizo.a101.app.extensions.setSafeOnClickListener
import com.cyrizo.a101.app.ui.home.HomeViewModel
import com.cyrizo.a101.app.ui.profile.settings.helpandsupport.adapter.SSSAdapter
import com.cyrizo.a101.app.ui.profile.settings.helpandsupport.adapter.SSSItem
import com.cyrizo.a101.app.ui.profile.settings.helpandsupport.adapter.SSSListener
import com.cyrizo.a101.app.utils.setBottomSheetMaxSize
import com.cyrizo.a101.databinding.FragmentBalanceDetailBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class BalanceDetailFragment :
    Hilt_BalanceDetailFragment<FragmentBalanceDetailBinding>(R.layout.fragment_balance_detail), SSSListener {

    internal val balanceDetailViewModel by viewModels<BalanceDetailViewModel>()
    /**
     * Shared with the activity, so the banner payload it already holds is reused here.
     */
    private val homeViewModel by activityViewModels<HomeViewModel>()

    /**
     * The fragment is the adapter's click listener.
     */
    internal val sssAdapter by lazy { SSSAdapter(this) }

    override fun bindScreen() {
        balanceDetailViewModel.init(homeViewModel.currentState.hadiBannerResponsePayload)

        // When the payload or its cashbackAmount is null, a plain "0" goes into the string instead
        // of a formatted amount.
        binding.balance = getString(
            R.string.a101plus_earn_amount,
            homeViewModel.currentState.hadiBannerResponsePayload?.cashbackAmount?.formatBigDecimalForCurrency() ?: "0"
        )

        binding.ivBalanceDetailBack.setSafeOnClickListener {
            dismissNow()
        }

        // Read once per bind and not observed afterwards.
        binding.hasHadiMembership = Session.current.isUserHasHadiMembership
        binding.btnBalanceDetail.setSafeOnClickListener(OpenHadiStoreListener(this))

        // Toggling replaces the item with a changed copy, so with no animator it redraws without
        // the default change animation.
        binding.rvBalanceDetail.itemAnimator = null
        binding.rvBalanceDetail.adapter = sssAdapter
        binding.lavBalanceDetailAnimation.playAnimation()
        // Moves 30 pixels down and back over 1600 ms each way, without end.
        val icon = TranslateAnimation(0F, 0F, 0F, 30F)
        icon.duration = 1600
        icon.repeatCount = Animation.INFINITE
        icon.repeatMode = Animation.REVERSE

        // All three views share one Animation instance, so they bob in step.
        binding.ivBalanceDetailCelebrationIcon.startAnimation(icon)
        binding.ivBalanceDetailConfetti.startAnimation(icon)
        binding.ivBalanceDetailStar.startAnimation(icon)

        lifecycleScope.launch {
            // Collects while lifecycleScope is active and resubmits the whole list on every state.
            balanceDetailViewModel.uiState.collect { state ->
                sssAdapter.submitList(state.questions)
            }
        }
    }

    override fun onSSSItemClicked(item: SSSItem) {
        balanceDetailViewModel.onSSSItemClicked(item)
    }

    override fun onStart() {
        super.onStart()
        (dialog as? BottomSheetDialog)?.setBottomSheetMaxSize(view)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.attributes?.windowAnimations = R.style.FragmentPushAnimation
    }

}
