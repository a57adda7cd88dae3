/*
 * Launch-time dashboard work: fires the Firebase in-app messaging event "Dashboard", then sends
 * GetPolicies to the event callback.
 */
package com.calrivik.android.ui.compose.dashboard

import com.google.firebase.Firebase
import com.google.firebase.inappmessaging.inAppMessaging
import kotlinx.coroutines.CoroutineScope

class DashboardLaunchEffect(
    private val onEvent: (DashboardEvent) -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        Firebase.inAppMessaging.triggerEvent("Dashboard")
        onEvent(DashboardEvent.GetPolicies)
    }
}
