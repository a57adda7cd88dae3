/*
 * Fetch outcome: Success carries a nullable list and a next-page flag (default false); Error
 * carries a nullable throwable.
 */
package com.cyrizo.a101.app.domain.usecase.notification

sealed class NotificationsState {
    data class Success(
        val notifications: List<NotificationItem>?,
        val hasNextPage: Boolean = false
    ) : NotificationsState()

    data class Error(val throwable: Throwable?) : NotificationsState()
}
