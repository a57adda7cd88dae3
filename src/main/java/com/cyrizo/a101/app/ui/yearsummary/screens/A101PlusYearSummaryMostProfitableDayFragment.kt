/*
 * Fills the most profitable weekday page. After the base binding it puts the summary's dayOfWeek
 * into the title and wires the share button to a MostProfitableDayShareClick for this fragment. It
 * then passes black and black_a70 to setVerticalShader for the title.
 */
package com.cyrizo.a101.app.ui.yearsummary.screens

import com.cyrizo.a101.R
import com.cyrizo.a101.app.extensions.setSafeOnClickListener
import com.cyrizo.a101.app.extensions.setVerticalShader
import com.cyrizo.a101.app.ui.yearsummary.YearSummaryScreenViewState
import com.cyrizo.a101.databinding.FragmentA101PlusYearSummaryMostProfitableDayBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class A101PlusYearSummaryMostProfitableDayFragment :
    Hilt_A101PlusYearSummaryMostProfitableDayFragment<FragmentA101PlusYearSummaryMostProfitableDayBinding>(R.layout.fragment_a101_plus_year_summary_most_profitable_day) {

    override fun bindScreen() {
        super.bindScreen()
        (viewModel.uiState.value as YearSummaryScreenViewState).yearSummary?.mostProfitables?.dayOfWeek?.let {
            // This runs only when the summary, its mostProfitables and dayOfWeek are all present,
            // and otherwise the title keeps its layout text.
            dataBinding.tvYearSummaryMpdTitle.text =
                it
        }
        dataBinding.btnYearSummaryShare.setSafeOnClickListener(MostProfitableDayShareClick(this))
        dataBinding.tvYearSummaryMpdTitle.setVerticalShader(
            requireContext().getColor(R.color.black),
            requireContext().getColor(R.color.black_a70)
        )
    }
}
