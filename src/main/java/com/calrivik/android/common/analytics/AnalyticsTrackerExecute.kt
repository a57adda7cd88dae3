package com.calrivik.android.common.analytics

/**
 * A [AnalyticsTracker] that sends [AnalyticsEvent]s to multiple [AnalyticsTracker]s.
 *
 * @param trackers The analytics trackers to send events to.
 */
class AnalyticsTrackerExecute(private vararg val trackers: AnalyticsTracker) : AnalyticsTracker {

    /**
     * Trackers run in the order given. If one throws, the later ones never receive the event. With
     * no trackers, the event goes nowhere.
     */
    override fun trackEvent(event: AnalyticsEvent) = trackers.forEach { it.trackEvent(event) }
}
