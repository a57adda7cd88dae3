/*
 * Dispatches each A101OnlineEffect to a screen callback, a NavController call or the browser.
 * Simple effects map one-to-one onto a callback. The isDeeplink effect reads the pending link from
 * Session, rewrites it through DeeplinkExt.modifyUrl and OnlineDeeplinkProvider, and then matches
 * the resulting router string against known page patterns. Most matches call deeplinkClear() and
 * then navigate through navigateDeeplinkSafe or a callback. The noDeeplink effect opens the stored
 * link in a browser instead.
 */
package com.calrivik.android.ui.compose.online

import android.content.Context
import android.net.Uri

import androidx.core.net.toUri

import com.calrivik.android.common.extensions.DeeplinkExt
import com.calrivik.android.common.extensions.navigateDeeplinkSafe
import com.calrivik.android.common.extensions.openBrowser
import com.calrivik.android.data.util.RioConstant
import com.calrivik.android.data.util.Session
import com.calrivik.android.navigation.A101OnlineState
import com.calrivik.android.navigation.deeplink.OnlineDeeplinkProvider
import com.calrivik.android.ui.compose.online.category.list.navigateToProductList
import com.calrivik.android.ui.compose.online.product.navigateToOnlineProductDetail
import com.calrivik.android.ui.compose.online.search.barcode.navigateToOnlineBarcode

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

/**
 * Acts as the FlowCollector given to effect.collect, so emit runs on the collecting coroutine and
 * may suspend, as the campaign-detail branch does.
 */
internal class A101OnlineEffectHandler(
    private val onBack: () -> Unit,
    private val onNavigateToDashboard: () -> Unit,
    private val onNavigateToKapida: () -> Unit,
    private val onNavigateToA101Hadi: (String?) -> Unit,
    private val onNavigateToSignIn: () -> Unit,
    private val onlineState: A101OnlineState,
    private val onNavigateToPersonalInfo: () -> Unit,
    private val onNavigateToAddresses: () -> Unit,
    private val onNavigateToSignUp: () -> Unit,
    private val onNavigateToNearestStores: () -> Unit,
    private val onPreferenceSelected: (selectedTabIndex: Boolean, isSettingsPage: Boolean) -> Unit,
    private val context: Context
) : FlowCollector<A101OnlineEffect> {

    override suspend fun emit(effect: A101OnlineEffect) {
        when (effect) {
            A101OnlineEffect.Back -> onBack()
            A101OnlineEffect.NavigateToDashboard -> onNavigateToDashboard()
            A101OnlineEffect.NavigateToKapida -> onNavigateToKapida()
            // No argument is carried by this effect, so the Hadi screen is always opened with
            // null.
            A101OnlineEffect.NavigateToA101Hadi -> onNavigateToA101Hadi(null)
            A101OnlineEffect.NavigateToSignIn -> onNavigateToSignIn()
            // Navigates inside the online nav graph directly instead of going through a screen
            // callback.
            A101OnlineEffect.NavigateToBarcode -> onlineState.navController.navigateToOnlineBarcode()
            A101OnlineEffect.NavigateToPersonalInfo -> onNavigateToPersonalInfo()
            A101OnlineEffect.NavigateToAddresses -> onNavigateToAddresses()
            A101OnlineEffect.NavigateToSignUp -> onNavigateToSignUp()
            is A101OnlineEffect.NavigateToProductDetail -> {
                // Passes the product id together with RioConstant.ROUTE_TO_ONLINE_IN_SEARCH as the
                // second argument.
                onlineState.navController.navigateToOnlineProductDetail(
                    effect.productId,
                    RioConstant.ROUTE_TO_ONLINE_IN_SEARCH
                )
            }
            A101OnlineEffect.isDeeplink -> {
                val deepLinkUri = Session.deeplink

                // Checked before the graph check, so delivery links reach the Kapida callback even
                // before a graph exists; this path returns without calling deeplinkClear().
                if (deepLinkUri.toString()
                        .contains("market.example/delivery")
                ) {
                    onNavigateToKapida()
                    return
                }

                // The navigation graph is not set yet
                try {
                    // Reading graph throws IllegalStateException when no graph has been set; the
                    // early return skips deeplinkClear(), so nothing is cleared for a later
                    // attempt.
                    onlineState.navController.graph
                } catch (e: IllegalStateException) {
                    return
                }

                // The raw link is first passed through DeeplinkExt.modifyUrl and then mapped to an
                // internal router string that the when below matches against.
                val router = OnlineDeeplinkProvider.handleDeepLink(
                    Uri.parse(DeeplinkExt.modifyUrl(deepLinkUri.toString()))
                )

                // Branches are tried top to bottom and only the first match runs, so more specific
                // contains() patterns must come before broader ones; some pages use exact
                // equality, so extra query parameters make those branches miss.
                when {
                    router.contains("a101://redirect?pageName=BROCHURES&id=") -> {
                        deeplinkClear()
                        // Sets a Session flag before navigating, which this branch alone does.
                        Session.brochureProgressForDashboardDeeplink = true
                        onlineState.navController.navigateDeeplinkSafe(router.toUri())
                    }

                    router.contains("a101://redirect?pageName=PROMOTIONS&id=") -> {
                        deeplinkClear()
                        onlineState.navController.navigateDeeplinkSafe(router.toUri())
                    }

                    router.contains("a101://redirect?pageName=BRANDS&value=") -> {
                        deeplinkClear()
                        onlineState.navController.navigateDeeplinkSafe("$router&categoryId=brands".toUri())
                    }

                    router == "a101://redirect?pageName=REGISTER" -> {
                        deeplinkClear()
                        onNavigateToSignIn()
                    }

                    router.contains("a101://redirect?pageName=PRODUCT_DETAIL&id=") -> {
                        deeplinkClear()
                        onlineState.navController.navigateDeeplinkSafe(router.toUri())
                    }

                    router.contains("a101://redirect?pageName=NEAREST_STORES") -> {
                        deeplinkClear()
                        onNavigateToNearestStores()
                    }

                    // Opens PROFILE first and then calls the personal-info callback, so the
                    // profile page sits beneath personal info in the back stack.
                    router == "a101://online/redirect?pageName=PERSONAL_INFO" -> {
                        deeplinkClear()
                        onlineState.navController.navigateDeeplinkSafe("a101://online/redirect?pageName=PROFILE".toUri())
                        onNavigateToPersonalInfo()
                    }

                    router == "a101://online/redirect?pageName=ADDRESSES" -> {
                        deeplinkClear()
                        onNavigateToAddresses()
                    }

                    router == "a101://online/redirect?pageName=PROFILE" -> {
                        deeplinkClear()
                        onlineState.navController.navigateDeeplinkSafe(router.toUri())
                    }

                    router == "a101://online/redirect?pageName=COUPONS" -> {
                        deeplinkClear()
                        onlineState.navController.navigateDeeplinkSafe(router.toUri())
                    }

                    router == "a101://online/redirect?pageName=FAVORITES" -> {
                        deeplinkClear()
                        onlineState.navController.navigateDeeplinkSafe("a101://online/redirect?pageName=FAVORITES".toUri())
                    }

                    router == "a101://online/redirect?pageName=COMMUNICATIONS_PREFERENCES" -> {
                        deeplinkClear()
                        // The same callback serves both this page (true, false) and ABOUT_US below
                        // (false, true).
                        onPreferenceSelected(true, false)
                    }

                    router == "a101://online/redirect?pageName=ORDERS" -> {
                        deeplinkClear()
                        onlineState.navController.navigateDeeplinkSafe(router.toUri())
                    }

                    router.contains("a101://online/redirect?pageName=ORDER&id=") -> {
                        deeplinkClear()
                        onlineState.navController.navigateDeeplinkSafe(router.toUri())
                    }

                    router.contains("a101://online/redirect?pageName=ORDER_EVALUATION&id=") -> {
                        deeplinkClear()
                        onlineState.navController.navigateDeeplinkSafe(router.toUri())
                    }

                    router == "a101://online/redirect?pageName=BASKET" -> {
                        deeplinkClear()
                        onlineState.navController.navigateDeeplinkSafe("a101://online/redirect?pageName=BASKET".toUri())
                    }

                    router == "a101://online/redirect?pageName=CAMPAIGNS" -> {
                        deeplinkClear()
                        onlineState.navController.navigateDeeplinkSafe("a101://online/redirect?pageName=CAMPAIGNS".toUri())
                    }

                    router.contains("a101://online/redirect?pageName=CAMPAIGN_DETAIL&value=") -> {
                        deeplinkClear()
                        // Open the campaign list first, then the detail after a short delay
                        onlineState.navController.navigateDeeplinkSafe("a101://online/redirect?pageName=CAMPAIGNS".toUri())
                        // Suspends emit for 400 ms, which also holds back every later effect in
                        // the flow until the detail navigation has run.
                        delay(400)
                        onlineState.navController.navigateDeeplinkSafe(router.toUri())
                    }

                    router.contains("a101://online/redirect?pageName=indirimli-urunler-S0102") -> {
                        deeplinkClear()
                        onlineState.navController.navigateDeeplinkSafe(router.toUri())
                    }

                    // Must stay above the next branch: both need PRODUCT_LIST with selectedItemId
                    // and category_id, but only this one also requires "campaigns" and opens the
                    // campaign list first.
                    router.contains("a101://redirect?pageName=PRODUCT_LIST&selectedItemId=") &&
                        router.contains("category_id") && router.contains("campaigns") -> {
                        deeplinkClear()
                        onlineState.navController.navigateDeeplinkSafe("a101://online/redirect?pageName=CAMPAIGNS".toUri())
                        onlineState.navController.navigateDeeplinkSafe(router.removePrefix("campaigns").toUri())
                    }

                    router.contains("a101://redirect?pageName=PRODUCT_LIST&selectedItemId=") &&
                        router.contains("category_id") -> {
                        deeplinkClear()
                        onlineState.navController.navigateDeeplinkSafe(router.toUri())
                    }

                    router.contains("a101://redirect?pageName=COLLECTIONS&id=") -> {
                        deeplinkClear()
                        onlineState.navController.navigateDeeplinkSafe(router.toUri())
                    }

                    router.contains("a101://redirect?pageName=ABOUT_US") -> {
                        deeplinkClear()
                        onPreferenceSelected(false, true)
                    }

                    // Placed before the plain PRODUCT_CATEGORY_LIST branch so that links with
                    // subCategoryId go through deeplink navigation rather than
                    // navigateToProductList.
                    router.contains("a101://redirect?pageName=PRODUCT_CATEGORY_LIST&id=") &&
                        router.contains("subCategoryId") -> {
                        deeplinkClear()
                        onlineState.navController.navigateDeeplinkSafe(router.toUri())
                    }

                    router.contains("a101://redirect?pageName=PRODUCT_CATEGORY_LIST&id=") -> {
                        deeplinkClear()

                        val parameter = router.toUri().getQueryParameter("id") ?: ""
                        val virtualParameter = router.toUri().getQueryParameter("hids")

                        // An empty or missing id clears the link but navigates nowhere.
                        if (parameter.isNotEmpty()) {
                            onlineState.navController.navigateToProductList(
                                "categories",
                                parameter,
                                virtualParameter
                            )
                        }
                    }

                    router.contains("a101://redirect?pageName=LANDING_PAGE&id=") -> {
                        deeplinkClear()
                        onlineState.navController.navigateDeeplinkSafe(router.toUri())
                    }

                    // Catch-all for online pages not matched above: the link is cleared and no
                    // navigation happens; it sits after every specific online pattern so it cannot
                    // shadow them.
                    router.contains("a101://online/redirect?pageName") -> {
                        deeplinkClear()
                    }

                    // Not affected by the catch-all above, because this pattern has no /online/
                    // segment; a router that matches no branch leaves the link uncleared.
                    router.contains("a101://redirect?pageName=SEARCH&searchInput=") -> {
                        deeplinkClear()
                        onlineState.navController.navigateDeeplinkSafe(router.toUri())
                    }
                }
            }
            // Opens the stored Session.deeplink as a string in a browser through the context, with
            // no pattern matching.
            A101OnlineEffect.noDeeplink -> {
                val url = Session.deeplink.toString()
                context.openBrowser(url)
            }
        }
    }
}
