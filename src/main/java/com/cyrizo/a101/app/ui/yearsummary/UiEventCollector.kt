/*
 * Acts on one-off screen events; each value is cast to YearSummaryScreenViewEvent, so any other
 * UIEvent type throws ClassCastException.
 */
package com.cyrizo.a101.app.ui.yearsummary

import com.cyrizo.a101.app.base.arch.UIEvent
import kotlinx.coroutines.flow.FlowCollector

class UiEventCollector(private val activity: YearSummaryActivity) : FlowCollector<UIEvent> {

    override suspend fun emit(value: UIEvent) {
        val event = value as YearSummaryScreenViewEvent
        when (event) {
            YearSummaryScreenViewEvent.CloseSummary -> {
                activity.closeSummary()
            }
        }
    }
}
