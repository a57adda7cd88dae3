/*
 * Marks whether a notification is READ or UNREAD, as used by NotificationItem.status.
 */
package com.cyrizo.a101.app.domain.usecase.notification

enum class NotificationStatus { READ, UNREAD }
