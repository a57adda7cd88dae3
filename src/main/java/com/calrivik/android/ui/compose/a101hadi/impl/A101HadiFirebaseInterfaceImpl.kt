/*
 * Adapts the FirebaseInterface contract onto the injected FirebaseAnalyticsHelper, handing each
 * event, screen and user property call straight to the helper.
 */
package com.calrivik.android.ui.compose.a101hadi.impl

import com.calrivik.android.common.provider.FirebaseAnalyticsHelper
import com.cyrizo.a101.app.integration.FirebaseInterface
import javax.inject.Inject

class A101HadiFirebaseInterfaceImpl @Inject constructor(
    private val analyticsHelper: FirebaseAnalyticsHelper
) : FirebaseInterface {

    override fun event(eventName: String, parameters: Pair<String, Any?>?) {
        analyticsHelper.event(eventName, parameters)
    }

    override fun setScreen(screenName: String, className: String?) {
        analyticsHelper.setScreenEvent(screenName, className)
    }

    /**
     * The property is set only when both key and value are non-null; if either is null the call
     * silently does nothing.
     */
    override fun userInformationProperty(key: String?, value: String?) {
        key?.let {
            value?.let { analyticsHelper.setUserProperty(key, value) }
        }
    }

    override fun event(eventName: String, parameters: List<Pair<String, Any?>>) {
        analyticsHelper.event(eventName, parameters)
    }

}
