/*
 * Stores true under NOTIFICATION_PERMISSION_CHECK through the fragment's data store helper.
 */
package com.calrivik.android.ui.splash

internal suspend fun SplashFragment.saveNotificationPermissionAction() {
    dataStoreHelper.putBoolean(
        key = "NOTIFICATION_PERMISSION_CHECK",
        value = true
    )
}
