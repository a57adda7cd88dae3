/*
 * Starts a lifecycle-bound coroutine that, while the activity is resumed, passes the view model's
 * UI states to a PlusScreenStateCollector built with code 22.
 */
package com.cyrizo.a101.app.ui.survey

import androidx.lifecycle.lifecycleScope
import com.cyrizo.a101.app.ui.common.PlusScreenStateCollector

fun LaunchUiStateCollectorCoroutine(activity: A101PlusSurveyActivity) {
    activity.lifecycleScope.launchWhenResumed {
        activity.viewModel.uiState.collect(
            PlusScreenStateCollector(
                activity,
                22
            )
        )
    }
}
