/*
 * Fills the most profitable date page. After the base binding it shows the day of month as the
 * title and a detail line carrying the year. It wires the share button to a
 * MostProfitableDateShareClick for this fragment and passes black and black_a70 to
 * setVerticalShader for the title.
 */
package com.cyrizo.a101.app.ui.yearsummary.screens

import com.cyrizo.a101.R
import com.cyrizo.a101.app.extensions.setSafeOnClickListener
import com.cyrizo.a101.app.extensions.setVerticalShader
import com.cyrizo.a101.app.ui.yearsummary.YearSummaryScreenViewState
import com.cyrizo.a101.databinding.FragmentA101PlusYearSummaryMostProfitableDateBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class A101PlusYearSummaryMostProfitableDateFragment :
    Hilt_A101PlusYearSummaryMostProfitableDateFragment<FragmentA101PlusYearSummaryMostProfitableDateBinding>(
        R.layout.fragment_a101_plus_year_summary_most_profitable_date
    ) {

    override fun bindScreen() {
        super.bindScreen()

        (viewModel.uiState.value as YearSummaryScreenViewState).yearSummary?.mostProfitables?.let { mostProfitables ->
            dataBinding.tvYearSummaryMpdTitle.text = mostProfitables.dayOfMonth
            // Both texts are set only when mostProfitables exists, and otherwise they keep their
            // layout values. The share listener and shader below are applied either way.
            dataBinding.tvYearSummaryMpdDetail.text = requireContext().getString(
                R.string.a101plus_tv_year_summary_day_purple,
                viewModel.currentState.yearSummary?.mostProfitables?.year
            )
        }

        dataBinding.btnYearSummaryShare.setSafeOnClickListener(MostProfitableDateShareClick(this))

        dataBinding.tvYearSummaryMpdTitle.setVerticalShader(
            requireContext().getColor(R.color.black),
            requireContext().getColor(R.color.black_a70)
        )
    }
}
