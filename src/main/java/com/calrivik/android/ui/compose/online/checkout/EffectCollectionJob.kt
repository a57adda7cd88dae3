/*
 * Wraps collection of the checkout view model's effect flow so a caller can start it as one
 * suspending job. The constructor takes the navigation callbacks plus the context, permission
 * state, dialog flag and UI state. run passes them unchanged into an
 * OnlineCheckoutEffectCollector, which turns each effect into a navigation call or a view model
 * event.
 */
package com.calrivik.android.ui.compose.online.checkout

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.google.accompanist.permissions.MultiplePermissionsState

class EffectCollectionJob(
    private val viewModel: OnlineCheckoutViewModel,
    private val onBackClick: () -> Unit,
    private val onNavigateToMap: () -> Unit,
    private val onNavigateToInsurance: (String, String, String) -> Unit,
    private val onNavigateToInAppBrowser: (String, String, String?, String?) -> Unit,
    private val onNavigateToOrderSummary: (String) -> Unit,
    private val onNavigateToKurbanStoreInformation: (String, String, String, String, String) -> Unit,
    private val onNavigateToMasterPass3D: () -> Unit,
    private val context: Context,
    private val permissionsState: MultiplePermissionsState,
    private val dialogVisibilityState: MutableState<Boolean>,
    private val uiState: State<OnlineCheckoutViewState>,
) {

    suspend fun run() {
        // collect suspends for as long as the effect flow keeps emitting, so run returns only when
        // that flow completes or the calling coroutine is cancelled. Each call to run builds a new
        // collector.
        viewModel.effect.collect(
            collector = OnlineCheckoutEffectCollector(
                onBackClick = onBackClick,
                onNavigateToMap = onNavigateToMap,
                onNavigateToInsurance = onNavigateToInsurance,
                onNavigateToInAppBrowser = onNavigateToInAppBrowser,
                onNavigateToOrderSummary = onNavigateToOrderSummary,
                onNavigateToKurbanStoreInformation = onNavigateToKurbanStoreInformation,
                onNavigateToMasterPass3D = onNavigateToMasterPass3D,
                viewModel = viewModel,
                context = context,
                permissionsState = permissionsState,
                dialogVisibilityState = dialogVisibilityState,
                uiState = uiState,
            ),
        )
    }
}
