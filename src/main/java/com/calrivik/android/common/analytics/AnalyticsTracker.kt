package com.calrivik.android.common.analytics

/**
 * This is the single entry point. Each implementation decides which event kinds it handles.
 */
interface AnalyticsTracker {
    /**
     * Sends an analytics event.
     */
    fun trackEvent(event: AnalyticsEvent)
}
