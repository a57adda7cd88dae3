/*
 * Performs one navigation step on the inner Compose controller, chosen by the index fixed at
 * construction and fed by the single argument the calling screen supplies. Most branches cast the
 * argument to a String and call a screen-specific navigate extension, some with pop-up options
 * from NavGraphLambdas or NavOptionsConfigurator. Some write to Session before navigating, several
 * pass deep links through OnlineDeeplinkProvider and navigate only on a non-empty result, and some
 * hand a value back to the previous back stack entry before popping. Two branches only configure a
 * NavOptionsBuilder passed in by the caller.
 */
package com.calrivik.android.navigation

import android.net.Uri
import androidx.navigation.NavHostController
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.navOptions
import com.calrivik.android.data.local.model.NavigateStoreStockModel
import com.calrivik.android.data.util.Session
import com.calrivik.android.navigation.deeplink.OnlineDeeplinkProvider
import com.calrivik.android.ui.compose.a101hadi.navigateToA101Hadi
import com.calrivik.android.ui.compose.dashboard.navigateToDashboardCorpRecommendationScreen
import com.calrivik.android.ui.compose.dashboard.navigateToDashboard
import com.calrivik.android.ui.compose.dashboard.banner.navigateToBanner
import com.calrivik.android.ui.compose.online.navigateToA101Online
import com.calrivik.android.ui.compose.online.campaign.detail.navigateToCampaignDetail
import com.calrivik.android.ui.compose.online.category.list.navigateToProductList
import com.calrivik.android.ui.compose.online.order.detail.navigateToOnlineOrderDetail
import com.calrivik.android.ui.compose.online.order.previousorderdetail.navigateToOnlinePreviousOrderDetail
import com.calrivik.android.ui.compose.online.otvinformation.navigateToOtvInformation
import com.calrivik.android.ui.compose.online.storestock.navigateToStoreStock
import com.google.gson.Gson

/**
 * switchIndex never changes, so one instance always takes the same branch. The argument must match
 * that branch's cast, for example a NavigateStoreStockModel for 20 and 28, a Pair for 18 and a
 * NavOptionsBuilder for 23 and 24.
 */
class NavOptionsLambda(
    private val navController: NavHostController, private val switchIndex: Int
) : (Any?) -> Unit {
    override fun invoke(any: Any?) {
        when (switchIndex) {
            0 -> {
                val banner = any as String
                // When the Session flag is false, the banner id is dropped and nothing happens;
                // branch 15 skips this check.
                if (Session.brochureProgressForDashboardDeeplink) {
                    navController.navigateToBanner(banner)
                }
            }

            1 -> {
                val deeplink = any as String
                val parsedUri = OnlineDeeplinkProvider.handleDeepLink(Uri.parse(deeplink))
                // An empty result means the provider gave no route, so the link is ignored;
                // branches 17 and 27 repeat this logic.
                if (parsedUri.isNotEmpty()) {
                    navController.navigate(Uri.parse(parsedUri))
                }
            }

            2 -> {
                val categoryId = any as String
                // Both Session values are written before navigating, so they are already set when
                // the online destination is opened.
                Session.productCategoryListFromDashboard = categoryId
                Session.tabBarPosition = 1
                val options = navOptions(NavGraphLambdas.popUpToDashboardInclusive)
                navController.navigateToA101Online(navOptions = options)
            }

            3 -> {
                val corpCode = any as String
                // An empty corporate code is ignored rather than opened.
                if (corpCode.isNotEmpty()) {
                    navController.navigateToDashboardCorpRecommendationScreen(corpCode)
                }
            }

            4 -> {
                val productCode = any as String
                val options = navOptions(NavGraphLambdas.popUpToDashboardInclusiveB)
                navController.navigateToA101Online(
                    productId = productCode, navOptions = options
                )
            }

            5 -> {
                // The cast is to a nullable String, so a missing URL is passed on as null; branch
                // 8 does the same with different options.
                val url = any as String?
                val options = navOptions(NavGraphLambdas.popUpToDashboardInclusiveC)
                navController.navigateToA101Hadi(options, url)
            }

            6 -> {
                val productCode = any as String
                val options = navOptions(NavGraphLambdas.popUpToDashboardNotInclusive)
                navController.navigateToA101Online(
                    productId = productCode, navOptions = options
                )
            }

            7 -> {
                val deeplink = any as String
                Session.deeplink = Uri.parse(deeplink)
                navController.navigateToA101Online()
            }

            8 -> {
                val url = any as String?
                val options = navOptions(NavGraphLambdas.popUpToOnlineInclusiveB)
                navController.navigateToA101Hadi(options, url)
            }

            9 -> {
                val deeplink = any as String
                val options = navOptions(NavGraphLambdas.popUpToOnlineInclusiveC)
                // The category id is the id query parameter, or an empty string when the link has
                // none; a link whose query is id=42 yields 42.
                val categoryId = Uri.parse(deeplink).getQueryParameter("id").orEmpty()
                navController.navigateToDashboard(categoryId, options)
            }

            10 -> {
                val deeplink = any as String
                Session.deeplink = Uri.parse(deeplink)
                navController.navigateToA101Online()
            }

            11 -> {
                // The argument is ignored here and in branch 13.
                val options = navOptions(NavGraphLambdas.popUpToDashboardInclusiveD)
                navController.navigateToA101Online(navOptions = options)
            }

            12 -> {
                val productCode = any as String
                val options = navOptions(NavGraphLambdas.popUpToDashboardInclusiveE)
                navController.navigateToA101Online(
                    productId = productCode, navOptions = options
                )
            }

            13 -> {
                val options = navOptions(NavOptionsConfigurator.corpRecommendationOptionsA)
                navController.navigateToA101Online(navOptions = options)
            }

            14 -> {
                val productCode = any as String
                val options = navOptions(NavOptionsConfigurator.corpRecommendationOptionsB)
                navController.navigateToA101Online(
                    productId = productCode, navOptions = options
                )
            }

            15 -> {
                val banner = any as String
                navController.navigateToBanner(banner)
            }

            16 -> {
                val orderDetails = any as String
                navController.navigateToOnlineOrderDetail(orderDetails)
            }

            17 -> {
                val deepLinkUrl = any as String
                val extractedDeeplink = OnlineDeeplinkProvider
                    .handleDeepLink(Uri.parse(deepLinkUrl))
                if (extractedDeeplink.isNotEmpty()) {
                    navController.navigate(Uri.parse(extractedDeeplink))
                }
            }

            18 -> {
                val data = any as Pair<*, *>
                // The pair's second element is the key and its first is the value. The value is
                // written before popping because previousBackStackEntry points at the screen being
                // returned to only while the current entry is still on the stack. With no previous
                // entry, the write is skipped but the pop still runs.
                navController.previousBackStackEntry?.savedStateHandle?.set(
                    data.second as String, data.first
                )
                navController.popBackStack()
            }

            19 -> {
                val orderId = any as String
                navController.navigateToOnlinePreviousOrderDetail(orderId)
            }

            20 -> {
                val storeStockModel = any as NavigateStoreStockModel
                // The product id goes into Session first. If Gson throws, an empty string is sent
                // to the store stock route instead of failing. Branch 28 does the same without the
                // Session write.
                Session.kapidaToExtraLocation = storeStockModel.productId
                val storeStockModelString = try {
                    Gson().toJson(storeStockModel)!!
                } catch (ex: Exception) {
                    ""
                }
                navController.navigateToStoreStock(storeStockModelString)
            }

            21 -> {
                val id = any as String
                navController.navigateToOtvInformation(id)
            }

            22 -> {
                val token = any as String
                // Hands the token back under the key token, with the same set-then-pop order as
                // branch 18.
                navController.previousBackStackEntry?.savedStateHandle?.set(
                    "token", token
                )
                navController.popBackStack()
            }

            23 -> {
                val navOptions = any as NavOptionsBuilder
                // This branch does not navigate; it only sets the caller's builder to pop up to
                // the graph's start destination route, or to an empty route when that is null.
                // Branch 24 is identical.
                navOptions.popUpTo(
                    navController.graph.startDestinationRoute ?: ""
                )
            }

            24 -> {
                val navOptionsBuilder = any as NavOptionsBuilder
                navOptionsBuilder.popUpTo(
                    navController.graph.startDestinationRoute ?: ""
                )
            }

            25 -> {
                val campaignId = any as String
                navController.navigateToCampaignDetail(campaignId)
            }

            26 -> {
                val categoryId = any as String
                // The literal categories is passed as the first argument, with the category id
                // second.
                navController.navigateToProductList("categories", categoryId)
            }

            27 -> {
                val url = any as String
                val extractedDeeplink =
                    OnlineDeeplinkProvider.handleDeepLink(Uri.parse(url))
                if (extractedDeeplink.isNotEmpty()) {
                    navController.navigate(Uri.parse(extractedDeeplink))
                }
            }

            28 -> {
                val storeStockModel = any as NavigateStoreStockModel
                val storeStockModelString = try {
                    Gson().toJson(storeStockModel)!!
                } catch (ex: Exception) {
                    ""
                }
                navController.navigateToStoreStock(storeStockModelString)
            }

            else -> {
                // Every unlisted index lands here. A null topic is accepted and stored under
                // online_search_reload_data before popping, in the same order as branch 18.
                val topic = any as String?
                navController.previousBackStackEntry?.savedStateHandle?.set(
                    "online_search_reload_data", topic
                )
                navController.popBackStack()
            }
        }
    }
}
