/*
 * Turns the view model's one-time effects into navigation and browser actions for the online
 * screen. A101OnlineEffectCollector collects the effect flow inside a LaunchedEffect and hands
 * every item to an A101OnlineEffectHandler built from the screen's callbacks, nav state and
 * context.
 */
package com.calrivik.android.ui.compose.online

import android.content.Context

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect

import com.calrivik.android.navigation.A101OnlineState

@Composable
fun A101OnlineEffectCollector(
    viewModel: A101OnlineViewModel,
    onBack: () -> Unit,
    onNavigateToDashboard: () -> Unit,
    onNavigateToKapida: () -> Unit,
    onNavigateToA101Hadi: (String?) -> Unit,
    onNavigateToSignIn: () -> Unit,
    onlineState: A101OnlineState,
    onNavigateToPersonalInfo: () -> Unit,
    onNavigateToAddresses: () -> Unit,
    onNavigateToSignUp: () -> Unit,
    onNavigateToNearestStores: () -> Unit,
    onPreferenceSelected: (selectedTabIndex: Boolean, isSettingsPage: Boolean) -> Unit,
    context: Context
) {
    // Keyed only on viewModel.effect, so the collection restarts when that flow object changes;
    // callbacks passed in later recompositions are not picked up by the running handler.
    LaunchedEffect(viewModel.effect) {
        // Collection suspends for as long as the effect stays in composition, and the handler
        // processes each effect fully before the next one is taken.
        viewModel.effect.collect(
            A101OnlineEffectHandler(
                onBack = onBack,
                onNavigateToDashboard = onNavigateToDashboard,
                onNavigateToKapida = onNavigateToKapida,
                onNavigateToA101Hadi = onNavigateToA101Hadi,
                onNavigateToSignIn = onNavigateToSignIn,
                onlineState = onlineState,
                onNavigateToPersonalInfo = onNavigateToPersonalInfo,
                onNavigateToAddresses = onNavigateToAddresses,
                onNavigateToSignUp = onNavigateToSignUp,
                onNavigateToNearestStores = onNavigateToNearestStores,
                onPreferenceSelected = onPreferenceSelected,
                context = context
            )
        )
    }
}
