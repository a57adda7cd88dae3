/*
 * Fills the single-purchase page of the year summary with the formatted
 * savingAmountOnSinglePurchase. It attaches a SinglePurchaseShareClick for this fragment to the
 * share button and gives the amount text a vertical shader from black to black_a70.
 */
package com.cyrizo.a101.app.ui.yearsummary.screens

import com.cyrizo.a101.R
import com.cyrizo.a101.app.extensions.setSafeOnClickListener
import com.cyrizo.a101.app.extensions.setVerticalShader
import com.cyrizo.a101.app.ui.yearsummary.YearSummaryScreenViewState
import com.cyrizo.a101.databinding.FragmentA101PlusYearSummarySinglePurchaseBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class A101PlusYearSummarySinglePurchaseFragment :
    Hilt_A101PlusYearSummarySinglePurchaseFragment<FragmentA101PlusYearSummarySinglePurchaseBinding>(
        R.layout.fragment_a101_plus_year_summary_single_purchase
    ) {

    override fun bindScreen() {
        super.bindScreen()

        (viewModel.uiState.value as YearSummaryScreenViewState).yearSummary?.mostProfitables?.savingAmountOnSinglePurchase?.let {
            // The text is only set when the whole chain through savingAmountOnSinglePurchase is
            // non-null; otherwise the view keeps the text it already had.
            dataBinding.tvYearSummarySinglePurchase.text = it.formattedValue
        }

        dataBinding.btnYearSummaryShare.setSafeOnClickListener(SinglePurchaseShareClick(this))

        // The shader is applied whether or not the amount was set.
        val firstColor = requireContext().getColor(R.color.black)
        val secondColor = requireContext().getColor(R.color.black_a70)

        dataBinding.tvYearSummarySinglePurchase.setVerticalShader(firstColor, secondColor)

    }

}
