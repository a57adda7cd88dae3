package com.cyrizo.a101.app.ui.recipe.activity

import androidx.lifecycle.lifecycleScope

/**
 * Starts the reels UI state collection once the activity reaches the resumed state.
 */
class ReelsResumeLauncher(private val activity: A101PlusReelsActivity) {

    fun launch() {
        // Runs only once the lifecycle first reaches RESUMED, and is cancelled when the activity
        // is destroyed.
        activity.lifecycleScope.launchWhenResumed {
            ReelsUiStateCollector(activity)(this)
        }
    }
}
