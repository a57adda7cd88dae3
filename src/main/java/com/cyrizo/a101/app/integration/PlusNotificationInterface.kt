/*
 * Contract for fetching notifications through a callback, 50 by default, with an optional hook for
 * when one is opened.
 */
package com.cyrizo.a101.app.integration

import com.cyrizo.a101.app.domain.usecase.notification.NotificationsState

interface PlusNotificationInterface {
    fun getNotifications(count: Int = 50, callback: (NotificationsState) -> Unit)
    fun onNotificationOpened(id: String, type: String?) {}
}
