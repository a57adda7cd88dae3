/*
 * Appends the AppType suffix for the current Session.tabBarPosition; positions outside 0..2 return
 * the string unchanged.
 */
package com.calrivik.android.common.analytics

import com.calrivik.android.data.util.Session

fun String.addAnalyticAppSuffix(): String = when (Session.tabBarPosition) {
    0 -> plus(AnalyticsHelper.AppType.MAIN.suffix)
    1 -> plus(AnalyticsHelper.AppType.EKSTRA.suffix)
    2 -> plus(AnalyticsHelper.AppType.KAPIDA.suffix)
    else -> this
}
