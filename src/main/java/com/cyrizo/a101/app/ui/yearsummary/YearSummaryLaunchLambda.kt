/*
 * Starts the activity's state observer and event observer as two sibling coroutines in the given
 * scope, so both run at the same time.
 */
package com.cyrizo.a101.app.ui.yearsummary

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class YearSummaryLaunchLambda(private val activity: YearSummaryActivity) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        scope.launch { UiStateObserver(activity)() }
        scope.launch { UiEventObserver(activity)() }
    }
}
