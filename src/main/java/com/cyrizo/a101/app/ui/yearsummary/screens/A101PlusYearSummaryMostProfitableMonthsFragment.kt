/*
 * Fills the most-profitable-months page of the year summary from the view model's state. It builds
 * a title that names the first-ranked month in a demi-bold font, then writes the name and
 * formatted saving of four ranked months into fixed rows. The share button is wired to a
 * MostProfitableMonthsShareClick for this fragment. All of this runs in bindScreen, after the base
 * class's own bindScreen.
 */
package com.cyrizo.a101.app.ui.yearsummary.screens

import com.cyrizo.a101.R
import com.cyrizo.a101.app.extensions.changePartOfFont
import com.cyrizo.a101.app.extensions.setSafeOnClickListener
import com.cyrizo.a101.app.ui.yearsummary.YearSummaryScreenViewState
import com.cyrizo.a101.databinding.FragmentA101PlusYearSummaryMostProfitableMonthsBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class A101PlusYearSummaryMostProfitableMonthsFragment :
    Hilt_A101PlusYearSummaryMostProfitableMonthsFragment<FragmentA101PlusYearSummaryMostProfitableMonthsBinding>(
        R.layout.fragment_a101_plus_year_summary_most_profitable_months
    ) {

    override fun bindScreen() {
        super.bindScreen()

        (viewModel.uiState.value as YearSummaryScreenViewState).yearSummary?.mostProfitableMonths?.let { mostProfitableMonths ->

            mostProfitableMonths[0].name?.let { highestSavingMonthName ->

                val text = requireContext().getString(
                    R.string.a101plus_tv_year_summary_most_profitable_month_description,
                    viewModel.currentState.yearSummary?.mostProfitables?.year,
                    highestSavingMonthName
                )


                // This only runs when the first month has a name. The name is passed both as a
                // format argument and as the part argument, so the part matches text inside the
                // formatted string. The list comes from uiState.value, while the year comes from
                // currentState.
                dataBinding.tvYearSummaryMpmTitle.changePartOfFont(
                    text,
                    highestSavingMonthName,
                    R.font.tt_fors_demi_bold
                )
            }

            // Indexes 0 to 3 are read directly, so a non-null list needs at least four entries or
            // an IndexOutOfBoundsException is thrown. With a null list, none of these rows are
            // set, and a null name or saving amount leaves that TextView empty.
            dataBinding.tvYearSummaryMpmFirstMonth.text = mostProfitableMonths[0].name
            dataBinding.tvYearSummaryMpmFirstMonthPrice.text =
                mostProfitableMonths[0].savingAmount?.formattedValue
            dataBinding.tvYearSummaryMpmSecondMonth.text = mostProfitableMonths[1].name
            dataBinding.tvYearSummaryMpmSecondMonthPrice.text =
                mostProfitableMonths[1].savingAmount?.formattedValue
            dataBinding.tvYearSummaryMpmThirdMonth.text = mostProfitableMonths[2].name
            dataBinding.tvYearSummaryMpmThirdMonthPrice.text =
                mostProfitableMonths[2].savingAmount?.formattedValue
            dataBinding.tvYearSummaryMpmFourthMonth.text = mostProfitableMonths[3].name
            dataBinding.tvYearSummaryMpmFourthMonthPrice.text =
                mostProfitableMonths[3].savingAmount?.formattedValue
        }

        // This is wired even when the year summary or its month list is missing, because it sits
        // outside the let block.
        dataBinding.btnYearSummaryShare.setSafeOnClickListener(
            MostProfitableMonthsShareClick(this)
        )
    }
}
