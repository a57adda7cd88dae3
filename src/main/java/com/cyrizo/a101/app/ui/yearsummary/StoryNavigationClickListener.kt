/*
 * Turns a click into a one-story step on the view model: PREV steps back, and any other direction
 * steps forward.
 */
package com.cyrizo.a101.app.ui.yearsummary

import android.view.View

class StoryNavigationClickListener(
    private val activity: YearSummaryActivity,
    private val direction: Int
) : View.OnClickListener {

    companion object {
        const val PREV = 0
    }

    override fun onClick(v: View?) {
        when (direction) {
            PREV -> activity.viewModel.changeStoryBy(-1)
            else ->activity.viewModel.changeStoryBy(1)
        }
    }
}
