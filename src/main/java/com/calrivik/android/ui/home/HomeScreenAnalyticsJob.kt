/*
 * Suspends for one second, then reports the home screen to analytics, passing the same suffixed
 * label as both arguments.
 */
package com.calrivik.android.ui.home

import com.calrivik.android.common.analytics.addAnalyticAppSuffix
import kotlinx.coroutines.delay

suspend fun HomeScreenAnalyticsJob(fragment: HomeFragment) {
    delay(1000)
    fragment.firebaseAnalyticsHelper.setScreenEvent(
        "Ana Sayfa".addAnalyticAppSuffix(),
        "Ana Sayfa".addAnalyticAppSuffix()
    )
}
