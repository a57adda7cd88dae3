/*
 * Base contract through which optional components receive an analytics manager.
 */
package com.zaltevo.engage.core.component

import com.zaltevo.engage.core.service.analytics.IAnalyticsManager

interface IOptionalComponent {
    fun setAnalytics(analyticsManager: IAnalyticsManager)
}
