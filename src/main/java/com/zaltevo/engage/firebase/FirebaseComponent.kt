package com.zaltevo.engage.firebase

import com.zaltevo.engage.core.component.IFirebaseComponent
import com.zaltevo.engage.core.service.analytics.IAnalyticsManager
import com.zaltevo.engage.core.util.log.L
import com.google.firebase.messaging.FirebaseMessaging

/**
 * The Firebase Component is required to communicate with the Firebase Messaging System
 */
internal class FirebaseComponent : IFirebaseComponent {
    init {
        L.d("Setting up internal firebase messaging.")
        // The decoded value is handed over when the component is constructed; the helper does not
        // store it.
        FirebaseMessagingHelper.setDecodedValue(EncodedValueDecoder.decode())
        // Turns on export of message delivery metrics to BigQuery for the default
        // FirebaseMessaging instance.
        FirebaseMessaging.getInstance().setDeliveryMetricsExportToBigQuery(true)
    }
    /**
     * Gets the latest token from firebase
     */
    override fun getToken(): String? {
        return FirebaseMessagingHelper.fetchToken()
    }

    /**
     * Sets the Analytics Service from engage-app so the firebase module can upload
     * analytic events
     */
    override fun setAnalytics(analyticsManager: IAnalyticsManager) {
        FirebaseMessagingHelper.setAnalyticsManager(analyticsManager)
    }
}
