/*
 * Shares three prebuilt lambdas: a state update that sets loading, a navigation argument setup
 * typed as a string, and an event sink that ignores every event.
 */
package com.calrivik.android.ui.compose.online.order.previousorderdetail

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

object PreviousOrderDetailDispatchLambda {
    /**
     * copy keeps previousOrder as it is and only sets loading to true.
     */
    val loadingStateUpdater: OnlinePreviousOrderDetailViewState.() -> OnlinePreviousOrderDetailViewState = { copy(loading = true) }
    val argumentSetup: NavArgumentBuilder.() -> Unit = { type = NavType.StringType }
    val eventIgnorer: (OnlinePreviousOrderDetailEvent) -> Unit = {}
}
