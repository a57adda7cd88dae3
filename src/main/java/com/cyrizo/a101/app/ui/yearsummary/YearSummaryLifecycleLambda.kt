/*
 * Runs YearSummaryLaunchLambda whenever the activity reaches RESUMED; repeatOnLifecycle cancels
 * those observers when it leaves RESUMED and starts them again on the next resume.
 */
package com.cyrizo.a101.app.ui.yearsummary

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

class YearSummaryLifecycleLambda(private val activity: YearSummaryActivity) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.lifecycle.repeatOnLifecycle(
            Lifecycle.State.RESUMED,
            YearSummaryLaunchLambda(activity)
        )
    }
}
