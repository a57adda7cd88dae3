/*
 * Shows the installment options screen. It logs a screen event, then collects the view model's
 * state while the fragment is resumed. Each state it receives rebuilds the list adapter, and a
 * missing installment list is shown as empty.
 */
package com.calrivik.android.ui.allInstallmentoptions

import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.viewModels
import com.calrivik.android.common.provider.FirebaseAnalyticsHelper
import com.calrivik.android.common.util.Util
import com.calrivik.android.databinding.FragmentAllInstallmentBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
@StabilityInferred(parameters = 0)
class AllInstallmentOptionsFragment :
    Hilt_AllInstallmentOptionsFragment<FragmentAllInstallmentBinding>(FragmentAllInstallmentBinding::inflate) {

    @Inject
    lateinit var firebaseAnalyticsHelper: FirebaseAnalyticsHelper

    val viewModel: AllInstallmentOptionsViewModel by viewModels<AllInstallmentOptionsViewModel>()

    override fun bindScreen() {
        firebaseAnalyticsHelper.setScreenEvent("All Installment Options", "")
        // Each emission creates a new adapter, so whichever row was expanded goes back to
        // collapsed.
        Util.launchWhenResumed(this) {
            viewModel.state.collect { state ->
                binding.rvAllInstallments.adapter = BankInstallmentOptionsAdapter(
                    state.allPossibleInstallments ?: emptyList(),
                    state.totalPriceStr
                )
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the adapter so the RecyclerView stops referencing it once the view is gone.
        binding.rvAllInstallments.adapter = null
    }


}
