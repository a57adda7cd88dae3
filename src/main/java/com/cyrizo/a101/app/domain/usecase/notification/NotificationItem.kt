/*
 * One notification's data: status, text, receipt time, and nullable image URL, deeplink URL and
 * type.
 */
package com.cyrizo.a101.app.domain.usecase.notification

data class NotificationItem(
    val id: String,
    val status: NotificationStatus,
    val title: String,
    val body: String,
    val receivedAt: Long,
    val imageUrl: String?,
    val deeplinkUrl: String?,
    val type: String? = null
)
