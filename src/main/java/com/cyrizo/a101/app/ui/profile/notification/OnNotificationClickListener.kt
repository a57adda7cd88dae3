package com.cyrizo.a101.app.ui.profile.notification

import com.cyrizo.a101.app.domain.usecase.notification.NotificationItem

interface OnNotificationClickListener {
    fun onNotificationClick(notification: NotificationItem?)
}
