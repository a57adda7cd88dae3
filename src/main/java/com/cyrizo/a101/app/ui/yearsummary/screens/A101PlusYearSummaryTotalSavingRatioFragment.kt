/*
 * Binds the total saving ratio page of the year summary. bindScreen first calls the base binding,
 * then attaches the share click handler. It then copies the formatted saving ratio from the view
 * model's current state into the ratio text. Finally it applies the same black and black_a70 color
 * pair through setVerticalShader to both the ratio and user texts.
 */
package com.cyrizo.a101.app.ui.yearsummary.screens

import com.cyrizo.a101.R
import com.cyrizo.a101.app.extensions.setSafeOnClickListener
import com.cyrizo.a101.app.extensions.setVerticalShader
import com.cyrizo.a101.app.ui.yearsummary.YearSummaryScreenViewState
import com.cyrizo.a101.databinding.FragmentA101PlusYearSummaryTotalSavingRatioBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class A101PlusYearSummaryTotalSavingRatioFragment :
    Hilt_A101PlusYearSummaryTotalSavingRatioFragment<FragmentA101PlusYearSummaryTotalSavingRatioBinding>(
        R.layout.fragment_a101_plus_year_summary_total_saving_ratio
    ) {

    override fun bindScreen() {
        super.bindScreen()

        dataBinding.apply {
            btnYearSummaryShare.setSafeOnClickListener(ShareClickListener(this@A101PlusYearSummaryTotalSavingRatioFragment))

            (viewModel.uiState.value as YearSummaryScreenViewState).yearSummary?.total?.savingRatio?.let {
                // Runs only when yearSummary, total and savingRatio are all non-null; otherwise
                // the ratio text is left as it was.
                tvYearSummaryTsrRatio.text = it.formattedValue
            }

            tvYearSummaryTsrRatio.setVerticalShader(requireContext().getColor(R.color.black), requireContext().getColor(R.color.black_a70))
            tvYearSummaryTsrUser.setVerticalShader(requireContext().getColor(R.color.black), requireContext().getColor(R.color.black_a70))
        }
    }

}
