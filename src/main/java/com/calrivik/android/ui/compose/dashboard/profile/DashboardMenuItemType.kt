/*
 * Lists five constants identifying profile dashboard menu rows, logout last.
 */
package com.calrivik.android.ui.compose.dashboard.profile

enum class DashboardMenuItemType {
    MY_PERSONAL_INFO,
    DIGITAL_ASSISTANT,
    MY_ADDRESSES,
    COMM_PREFERENCES,
    LOGOUT
}
