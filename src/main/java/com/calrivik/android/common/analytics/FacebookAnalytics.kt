/*
 * Forwards analytics events to the Facebook logger. It picks the logger call by the event's
 * subtype and converts each payload with payloadToBundle before logging.
 */
package com.calrivik.android.common.analytics

import com.calrivik.android.common.extensions.payloadToBundle
import com.facebook.appevents.AppEventsLogger

/**
 * Implementation of [AnalyticsTracker] that sends events to Facebook.
 * @param logger The [AppEventsLogger] to send events to.
 */
class FacebookAnalytics(private val logger: AppEventsLogger) : AnalyticsTracker {

    override fun trackEvent(event: AnalyticsEvent) {
        // Purchase events go to logPurchase with only amount, currency and payload, so their
        // action string is not sent; any other subtype falls into the empty else branch and is
        // dropped.
        when (event) {
            is AnalyticsEvent.Execute -> logger.logEvent(event.action)
            is AnalyticsEvent.ExecuteParam -> logger.logEvent(
                event.action,
                event.payload.payloadToBundle()
            )

            is AnalyticsEvent.ExecuteValueParam -> logger.logEvent(
                event.action,
                event.value,
                event.payload.payloadToBundle()
            )

            is AnalyticsEvent.ExecutePurchaseParam -> logger.logPurchase(
                event.amount,
                event.currency,
                event.payload.payloadToBundle()
            )

            else -> {}
        }
    }
}
