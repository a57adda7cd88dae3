/*
 * Fills the most profitable month page. After the base binding it picks the month with the highest
 * saving, puts its name inside a formatted title and shows its formatted saving as the price. It
 * then wires the share button to a MostProfitableMonthShareClick for this fragment.
 */
package com.cyrizo.a101.app.ui.yearsummary.screens

import com.cyrizo.a101.R
import com.cyrizo.a101.app.extensions.changePartOfFont
import com.cyrizo.a101.app.extensions.setSafeOnClickListener
import com.cyrizo.a101.app.extensions.setVerticalShader
import com.cyrizo.a101.app.ui.yearsummary.YearSummaryScreenViewState
import com.cyrizo.a101.databinding.FragmentA101PlusYearSummaryMostProfitableMonthBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class A101PlusYearSummaryMostProfitableMonthFragment :
    Hilt_A101PlusYearSummaryMostProfitableMonthFragment<FragmentA101PlusYearSummaryMostProfitableMonthBinding>(
        R.layout.fragment_a101_plus_year_summary_most_profitable_month
    ) {
    override fun bindScreen() {
        super.bindScreen()
        (viewModel.uiState.value as YearSummaryScreenViewState).yearSummary?.mostProfitableMonths?.maxByOrNull { it.savingAmount?.value ?: 0.0 }?.let { mostProfitableMonth ->
            mostProfitableMonth.name?.let { monthName ->
                val fontText = requireContext().getString(R.string.a101plus_tv_year_summary_six_mounts, monthName)
                // The month comes from maxByOrNull, which counts a missing savingAmount as 0.0 and
                // keeps the first of equal maxima. For savings of 10.0, null and 25.0 the third
                // month wins. An empty or absent list skips the whole block.
                dataBinding.tvYearSummaryMpmTitle.changePartOfFont(
                    fontText,
                    monthName,
                    R.font.tt_fors_demi_bold
                )
            }
            dataBinding.tvYearSummaryMpmPrice.text = mostProfitableMonth.savingAmount?.formattedValue
            // The price shader is applied only when a month was found, while the share listener is
            // always set.
            dataBinding.tvYearSummaryMpmPrice.setVerticalShader(
                requireContext().getColor(R.color.black),
                requireContext().getColor(R.color.black_a70)
            )
        }
        dataBinding.btnYearSummaryShare.setSafeOnClickListener(MostProfitableMonthShareClick(this))
    }
}
