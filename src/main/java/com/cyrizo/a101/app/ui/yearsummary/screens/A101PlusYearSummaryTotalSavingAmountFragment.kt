/*
 * Fills the total-saving-amount page: the formatted saving total and its subtext come from the
 * year summary's total. The share button gets a TotalSavingAmountShareClick for this fragment, and
 * the amount is shaded vertically from black to black_a70.
 */
package com.cyrizo.a101.app.ui.yearsummary.screens

import com.cyrizo.a101.R
import com.cyrizo.a101.app.extensions.setSafeOnClickListener
import com.cyrizo.a101.app.extensions.setVerticalShader
import com.cyrizo.a101.app.ui.yearsummary.YearSummaryScreenViewState
import com.cyrizo.a101.databinding.FragmentA101PlusYearSummaryTotalSavingAmountBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class A101PlusYearSummaryTotalSavingAmountFragment :
    Hilt_A101PlusYearSummaryTotalSavingAmountFragment<FragmentA101PlusYearSummaryTotalSavingAmountBinding>(
        R.layout.fragment_a101_plus_year_summary_total_saving_amount
    ) {

    override fun bindScreen() {
        super.bindScreen()

        (viewModel.uiState.value as YearSummaryScreenViewState).yearSummary?.total?.savingAmount?.let {
            // Both views are written only when the chain to savingAmount is non-null. The cast
            // above requires uiState to hold a YearSummaryScreenViewState.
            dataBinding.tvYearSummaryTsa.text = it.formattedValue
            dataBinding.tvYearSummaryTsaDetail.text = it.valueSubText
        }

        dataBinding.btnYearSummaryShare.setSafeOnClickListener(TotalSavingAmountShareClick(this))

        val firstColor = requireContext().getColor(R.color.black)
        val secondColor = requireContext().getColor(R.color.black_a70)

        // Only the amount view gets the shader; tvYearSummaryTsaDetail is not shaded here.
        dataBinding.tvYearSummaryTsa.setVerticalShader(firstColor, secondColor)

    }

}
