package com.calrivik.android.navigation.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.navigation.NavController
import androidx.navigation.navOptions
import com.calrivik.android.navigation.A101NavHost

@Composable
fun A101App(
    fragmentNavController: NavController,
    startFromDashboard: Boolean,
    gotoA101HadiTab: Boolean,
    state: A101AppState = rememberA101AppState(
        startFromDashboard = startFromDashboard,
        gotoA101HadiTab = gotoA101HadiTab
    )
) {
    val lifecycle = LocalLifecycleOwner.current
    // Keyed on the lifecycle owner, so a new owner removes the old observer and registers a fresh
    // one.
    DisposableEffect(lifecycle) {
        // Observes the host lifecycle with access to the app state and the fragment navigation
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME && fragmentNavController.currentDestination != null) {
                // Skips the reset until the Compose graph has a back stack entry, including the
                // immediate replay on first registration. The start screen, whichever it is, is
                // replaced; its bare route leaves the optional arguments null, not the placeholders.
                state.navController.currentBackStackEntry?.let {
                    state.navController.navigate(state.startDestination.substringBefore('?'), navOptions {
                        popUpTo(state.startDestination, popUpToInclusive)
                    })
                }
            }
        }
        // Added while already resumed, the observer gets ON_RESUME at once.
        lifecycle.lifecycle.addObserver(observer)
        onDispose {
            lifecycle.lifecycle.removeObserver(observer)
        }
    }

    A101NavHost(
        state.navController,
        fragmentNavController,
        state.startDestination,
        state.navController::navigateUp
    )
}
