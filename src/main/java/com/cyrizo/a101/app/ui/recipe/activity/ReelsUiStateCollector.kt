package com.cyrizo.a101.app.ui.recipe.activity

import com.cyrizo.a101.app.ui.common.PlusScreenStateCollector
import kotlinx.coroutines.CoroutineScope

// Collects the reels UI state for as long as the calling coroutine is active
class ReelsUiStateCollector (private val activity: A101PlusReelsActivity) {
    /**
     * Returns Nothing because collect never completes normally; it ends only by cancellation or an
     * exception.
     */
    suspend operator fun invoke(scope: CoroutineScope): Nothing =
        activity.reelsViewModel.uiState.collect(PlusScreenStateCollector(activity, 20))

}
