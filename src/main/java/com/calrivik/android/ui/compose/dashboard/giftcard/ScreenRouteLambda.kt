/*
 * Builds the content lambda for a navigation destination. routeIndex is captured once when the
 * lambda is built, so every render of that destination maps to the same Route composable, which
 * receives the shared onBack callback. Only index 5 reads the back stack entry.
 */
package com.calrivik.android.ui.compose.dashboard.giftcard

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.calrivik.android.ui.compose.dashboard.plusqr.PlusQrScreenRoute
import com.calrivik.android.ui.compose.online.campaign.list.CampaignListRoute
import com.calrivik.android.ui.compose.online.faq.OnlineFaqRoute
import com.calrivik.android.ui.compose.online.faq.settings.SettingsFaqRoute
import com.calrivik.android.ui.compose.online.helpandsupport.livesupport.LiveSupportRoute
import com.calrivik.android.ui.compose.online.helpandsupport.transguide.TransactionGuideRoute
import com.calrivik.android.ui.compose.online.kurban.KurbanInformationRoute
import com.calrivik.android.ui.compose.online.nearbystore.NearByStoreRoute
import com.calrivik.android.ui.compose.online.order.rate.OnlineOrderRateRoute
import com.calrivik.android.ui.compose.online.product.tabs.OnlineProductTabsRoute
import com.calrivik.android.ui.compose.online.storestock.StoreStockRoute
import com.calrivik.android.ui.compose.online.webview.InAppBrowserRoute

/** Navigation destination content; the index selects which screen's Route composable to render. */
fun ScreenRouteLambda(
    onBack: () -> Unit,
    routeIndex: Int,
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { entry ->
    when (routeIndex) {
        0 -> GiftCardRoute(onBack)
        1 -> PlusQrScreenRoute(onBack)
        2 -> CampaignListRoute(onBack)
        3 -> OnlineFaqRoute(onBack)
        4 -> SettingsFaqRoute(onBack)
        5 -> {
            // Reads the optional "from" argument. It is null when the entry has no arguments
            // bundle or the key is absent, and LiveSupportRoute receives that null unchanged.
            val from = entry.arguments?.getString("from")
            LiveSupportRoute(onBack, from)
        }
        6 -> TransactionGuideRoute(onBack)
        7 -> KurbanInformationRoute(onBack)
        8 -> NearByStoreRoute(onBack)
        9 -> OnlineOrderRateRoute(onBack)
        10 -> OnlineProductTabsRoute(onBack)
        // Index 11 is the last explicit case; any other value, including a negative one, renders
        // InAppBrowserRoute via else.
        11 -> StoreStockRoute(onBack)
        else -> InAppBrowserRoute(onBack)
    }
}
