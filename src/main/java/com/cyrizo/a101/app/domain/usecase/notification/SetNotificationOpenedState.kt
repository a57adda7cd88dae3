/*
 * Outcome of reporting a notification as opened: Success or Error, each carrying no data.
 */
package com.cyrizo.a101.app.domain.usecase.notification

sealed class SetNotificationOpenedState {
    object Success : SetNotificationOpenedState()
    object Error : SetNotificationOpenedState()
}
