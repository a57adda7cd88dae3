package com.cyrizo.a101.app.ui.home

import com.cyrizo.a101.app.data.remote.service.Session
import com.cyrizo.a101.app.extensions.orZero

class RefreshNotificationCountState {
    companion object {
        /** Copies the session's notification count into the UI state. */
        val refreshNotificationCountState: (HomeUIState) -> HomeUIState = { state ->
            state.copy(unReadNotificationCount = Session.current.notificationCount.orZero())
        }

    }
}
