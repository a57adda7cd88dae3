/*
 * Holds one constant, the route label "Dashboard", for in-app messaging.
 */
package com.calrivik.android.common.util

object InAppMessagingConst {

    const val DASHBOARD_ROUTE_IAM = "Dashboard"
}
