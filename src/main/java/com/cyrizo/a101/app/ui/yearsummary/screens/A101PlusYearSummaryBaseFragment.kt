/*
 * Base for the year summary screens, which all share the activity-scoped
 * YearSummaryScreenViewModel; each screen pauses the story timer when it pauses and continues it
 * when it resumes, so the timer runs only while a screen is resumed.
 */
package com.cyrizo.a101.app.ui.yearsummary.screens

import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import com.cyrizo.a101.app.base.fragment.A101PlusBaseFragment
import com.cyrizo.a101.app.base.viewmodel.BaseViewModel
import com.cyrizo.a101.app.ui.yearsummary.YearSummaryScreenViewModel
import com.cyrizo.a101.app.ui.yearsummary.YearSummaryScreenViewState

abstract class A101PlusYearSummaryBaseFragment<T : ViewDataBinding>(@LayoutRes layout: Int) :
    A101PlusBaseFragment<T>(layout) {
    /**
     * The activity's view model, which holds the summary and the story timer.
     */
    val viewModel: YearSummaryScreenViewModel by activityViewModels()

    @LayoutRes
    var layout: Int = layout

    /**
     * Hands the shared activity view model to the base fragment.
     */
    override fun getBaseViewModel(): BaseViewModel<YearSummaryScreenViewState> = viewModel

    override fun onDestroyView() {
        super.onDestroyView()
        // Unbinds the data binding after the view is destroyed so it drops its listeners.
        dataBinding.unbind()
    }

    override fun onPause() {
        super.onPause()
        viewModel.pauseActiveTimer()
    }

    override fun onResume() {
        super.onResume()
        viewModel.continueActiveTimer()
    }

    /**
     * The share text is the summary's dynamic link, read from the current state.
     */
    fun getShareText(): String {
        return StringBuilder()
            .append(viewModel.uiState.value.yearSummary?.dynamicLink)
            .toString()
    }
}
