package com.cyrizo.a101.app.ui.profile.notification

import com.cyrizo.a101.app.base.arch.UIState
import com.cyrizo.a101.app.domain.usecase.notification.NotificationItem

data class NotificationViewState(
    val isLoading: Boolean = false,
    val notifications: List<NotificationItem> = emptyList()
) : UIState
