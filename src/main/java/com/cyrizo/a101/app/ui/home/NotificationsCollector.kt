package com.cyrizo.a101.app.ui.home

import com.cyrizo.a101.app.data.remote.service.Session
import com.cyrizo.a101.app.domain.usecase.notification.NotificationStatus
import com.cyrizo.a101.app.domain.usecase.notification.NotificationsState
import com.cyrizo.a101.app.extensions.orZero

/** Recounts unread notifications in the session and refreshes the UI state. */
class NotificationsCollector(
    private val notificationsState: NotificationsState,
    private val viewModel: HomeViewModel
) {

    operator fun invoke() {
        when (val state = notificationsState) {
            is NotificationsState.Error -> Unit

            is NotificationsState.Success -> {
                Session.current.notificationCount = 0

                state.notifications?.let { notifications ->
                    notifications.forEach {
                        if (it.status == NotificationStatus.UNREAD) {
                            Session.current.notificationCount =
                                Session.current.notificationCount.orZero() + 1
                        }
                    }

                    viewModel.setState(RefreshNotificationCountState.refreshNotificationCountState)
                }
            }

            else -> Unit
        }
    }
}
