/*
 * Fills the opening greeting page. After the base binding it writes the user's first name, a
 * description carrying the summary year and a two-character year label. It passes black and
 * black_a70 to setVerticalShader for the heading and the name.
 */
package com.cyrizo.a101.app.ui.yearsummary.screens

import com.cyrizo.a101.R
import com.cyrizo.a101.app.extensions.setVerticalShader
import com.cyrizo.a101.app.ui.yearsummary.YearSummaryScreenViewState
import com.cyrizo.a101.databinding.FragmentA101PlusYearSummaryHelloBinding

class A101PlusYearSummaryHelloFragment :
    A101PlusYearSummaryBaseFragment<FragmentA101PlusYearSummaryHelloBinding>(R.layout.fragment_a101_plus_year_summary_hello) {

    override fun bindScreen() {
        super.bindScreen()
        dataBinding.tvYearSummaryHelloName.text =
            (viewModel.uiState.value as YearSummaryScreenViewState).yearSummary?.firstName
        // The year is the format argument of a101plus_tv_year_summary_description and is read
        // through viewModel.currentState, not uiState.value.
        dataBinding.tvYearSummaryHelloDescription.text =
            requireContext().getString(
                R.string.a101plus_tv_year_summary_description,
                viewModel.currentState.yearSummary?.mostProfitables?.year
            )
        dataBinding.tvYearSummaryHello.setVerticalShader(
            requireContext().getColor(R.color.black),
            requireContext().getColor(R.color.black_a70)
        )
        dataBinding.tvYearSummaryHelloName.setVerticalShader(
            requireContext().getColor(R.color.black),
            requireContext().getColor(R.color.black_a70)
        )

        // takeLast(2) keeps the last two characters, so a four-character year becomes its final
        // two and a shorter string stays whole. A missing summary, mostProfitables or year gives
        // an empty label.
        dataBinding.tvYearSummaryHelloYear.text = try {
            (viewModel.uiState.value as YearSummaryScreenViewState).yearSummary?.mostProfitables?.year?.takeLast(
                2
            ) ?: ""
        } catch (e: IllegalArgumentException) {
            ""
        }
    }
}
