/*
 * Collects the view model's effect flow, handing each emitted DashboardEffect to a
 * DashboardEffectCollector built from the given callbacks, context and permission launcher.
 */
package com.calrivik.android.ui.compose.dashboard

import android.content.Context
import androidx.activity.compose.ManagedActivityResultLauncher

suspend fun DashboardEffectCollectingLambda(
    viewModel: DashboardViewModel,
    onBack: () -> Unit,
    onNavigateToKapida: () -> Unit,
    onNavigateToOnline: () -> Unit,
    onNearByStore: () -> Unit,
    onGiftCard: () -> Unit,
    onBanner: (String) -> Unit,
    onDashboardSearch: () -> Unit,
    onBrochure: (String) -> Unit,
    onCategoryList: (String) -> Unit,
    context: Context,
    onOnlineProductDetail: (String) -> Unit,
    onKapidaProductDetail: (String) -> Unit,
    onSignIn: () -> Unit,
    permissionLauncher: ManagedActivityResultLauncher<String, *>,
    onCorpRecommendation: (String) -> Unit,
    onA101HadiPlus: (String?) -> Unit,
    onPlusQr: () -> Unit,
) {
    // Arguments go to the collector by position, and many share the type () -> Unit or (String) ->
    // Unit, so a swapped order would still compile but route effects to the wrong callback.
    // collect returns only when the flow completes, so this call holds its coroutine until then or
    // until that coroutine is cancelled.
    viewModel.effect.collect(
        DashboardEffectCollector(
            onBack,
            onNavigateToKapida,
            onNavigateToOnline,
            onNearByStore,
            onGiftCard,
            onBanner,
            onDashboardSearch,
            onBrochure,
            onCategoryList,
            context,
            onOnlineProductDetail,
            onKapidaProductDetail,
            onSignIn,
            permissionLauncher,
            onCorpRecommendation,
            onA101HadiPlus,
            onPlusQr,
        ),
    )
}
