package com.calrivik.android.ui

import androidx.navigation.findNavController
import com.calrivik.android.NavGraphDirections
import com.calrivik.android.R
import com.calrivik.android.data.util.Session
import kotlinx.coroutines.CoroutineScope

/**
 * Runs once MainActivity is resumed after a new intent: a link that is still pending in Session
 * is opened by the root screens (the dashboard and the shop's tabs read Session.deeplink when they
 * resume), so any other screen on top of them is left for the dashboard.
 */
class DeepLinkAsyncLauncher(private val activity: MainActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (Session.deeplink == null) return
        val navController = activity.findNavController(R.id.rootNavigator)
        val current = navController.currentDestination?.id
        if (current != R.id.composeFragment && current != R.id.rootFragment && current != R.id.splashFragment) {
            navController.navigate(NavGraphDirections.globalToRoot())
        }
    }
}
