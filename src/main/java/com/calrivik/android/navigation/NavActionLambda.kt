/*
 * Turns one two-argument callback into one of several navigation actions on a shared
 * NavHostController. Each instance is built with a fixed switchId. When it is invoked with two
 * untyped arguments, it casts them to the types that case expects and calls a navigation extension
 * on the controller. Most ids open the product list. Others open the in-app browser, product
 * detail, category detail, product tabs or an information screen, and id 8 hands results back to
 * the previous screen and pops. Any id without its own case falls through to the product-list
 * route.
 */
package com.calrivik.android.navigation

import androidx.navigation.NavHostController

import com.calrivik.android.ui.compose.online.category.detail.navigateToCategoryDetail
import com.calrivik.android.ui.compose.online.category.list.navigateToProductList
import com.calrivik.android.ui.compose.online.kurban.navigateToKurbanInformationScreen
import com.calrivik.android.ui.compose.online.product.navigateToOnlineProductDetail
import com.calrivik.android.ui.compose.online.product.tabs.navigateToOnlineProductTabs
import com.calrivik.android.ui.compose.online.webview.navigateToInAppBrowser

import kotlin.jvm.internal.Lambda

// Two-argument navigation callbacks; switchId selects which navigation is performed.
class NavActionLambda(
    @JvmField val navController: NavHostController,
    @JvmField val switchId: Int
) : Lambda<Unit>(2), Function2<Any?, Any?, Unit> {
    /**
     * Nothing is returned; the only effect is on navController's back stack. A wrong argument
     * type, or a null where a non-null String is cast, throws at the cast before any navigation
     * starts. Callers must therefore pass values that match the branch chosen by this instance's
     * switchId.
     */
    override fun invoke(p1: Any?, p2: Any?) {
        when (switchId) {
            0 -> {
                val brandId = p1 as String
                val category = p2 as String
                // Arguments are swapped on the way through: p2 goes first and p1 second. For
                // example, invoke("b42", "shoes") calls navigateToProductList("shoes", "b42").
                // Every product-list branch, including the default, uses this same order.
                navController.navigateToProductList(
                    category,
                    brandId,
                )
            }
            1 -> {
                val title = p1 as String
                val url = p2 as String
                // p1 is the title and p2 the URL, passed in the same order they arrive; branch 3
                // behaves identically.
                navController.navigateToInAppBrowser(title, url)
            }
            2 -> {
                val brandId = p1 as String
                val category = p2 as String
                navController.navigateToProductList(
                    category,
                    brandId,
                )
            }
            3 -> {
                val title = p1 as String
                val url = p2 as String
                navController.navigateToInAppBrowser(title, url)
            }
            4 -> {
                val brandId = p1 as String
                val category = p2 as String
                navController.navigateToProductList(
                    category,
                    brandId,
                )
            }
            5 -> {
                val productId = p1 as String
                // Only p1 must be non-null here; p2 may be null and is passed through unchanged as
                // recommendedCode. Branches 6, 16, 17, 20 and 22 do the same.
                val productType = p2 as String?
                navController.navigateToOnlineProductDetail(
                    productId,
                    recommendedCode = productType,
                )
            }
            6 -> {
                val productId = p1 as String
                val productType = p2 as String?
                navController.navigateToOnlineProductDetail(
                    productId,
                    recommendedCode = productType,
                )
            }
            7 -> {
                val brandId = p1 as String
                val category = p2 as String
                navController.navigateToProductList(
                    category,
                    brandId,
                )
            }
            8 -> {
                val errorTitle = p1 as String
                val errorDesc = p2 as String
                // Both values are written into the saved state of the entry below the current one
                // before popping, so that screen can read them under these two keys once it is
                // back on top. If there is no previous entry, both writes are skipped but the pop
                // below still runs.
                navController.previousBackStackEntry?.savedStateHandle?.set("MASTERPASS_3D_ERROR_TITLE", errorTitle)
                navController.previousBackStackEntry?.savedStateHandle?.set("MASTERPASS_3D_ERROR_DESC", errorDesc)
                // The pop must come after the writes; popping first would make
                // previousBackStackEntry refer to a different entry than the screen being returned
                // to.
                navController.popBackStack()
            }
            9 -> {
                val itemId = p1 as String
                val category = p2 as String
                navController.navigateToProductList(
                    category,
                    itemId,
                )
            }
            10 -> {
                val categoryId = p1 as String
                val selectedItemId = p2 as String
                // Unlike the product-list branches, the arguments keep their order here: p1 is
                // categoryId and p2 is selectedItemId.
                navController.navigateToCategoryDetail(
                    categoryId,
                    selectedItemId,
                )
            }
            11 -> {
                val itemId = p1 as String
                val category = p2 as String
                navController.navigateToProductList(
                    category,
                    itemId,
                )
            }
            12 -> {
                val brandId = p1 as String
                val category = p2 as String
                navController.navigateToProductList(
                    category,
                    brandId,
                )
            }
            13 -> {
                val brandId = p1 as String
                val category = p2 as String
                navController.navigateToProductList(
                    category,
                    brandId,
                )
            }
            14 -> {
                val type = p1 as String
                val instanceId = p2 as String
                // p1 and p2 pass through in their original order as type and instanceId.
                navController.navigateToKurbanInformationScreen(
                    type,
                    instanceId,
                )
            }
            15 -> {
                val itemId = p1 as String
                val category = p2 as String
                navController.navigateToProductList(
                    category,
                    itemId,
                )
            }
            16 -> {
                val productId = p1 as String
                val productType = p2 as String?
                navController.navigateToOnlineProductDetail(productId, recommendedCode = productType)
            }
            17 -> {
                val productId = p1 as String
                val productType = p2 as String?
                navController.navigateToOnlineProductDetail(productId, recommendedCode = productType)
            }
            18 -> {
                val brandId = p1 as String
                val category = p2 as String
                navController.navigateToProductList(
                    category,
                    brandId,
                )
            }
            19 -> {
                // p1 may be any Number, so an Int, Long or Double is accepted. toInt truncates a
                // fraction, for example 1.9 becomes tab index 1. In this branch the index comes
                // first and the product id second, the reverse of the product-detail branches.
                val defaultTabIndex = (p1 as Number).toInt()
                val productId = p2 as String
                navController.navigateToOnlineProductTabs(
                    defaultTabIndex,
                    productId,
                )
            }
            20 -> {
                val productId = p1 as String
                val productType = p2 as String?
                navController.navigateToOnlineProductDetail(
                    productId,
                    recommendedCode = productType,
                )
            }
            21 -> {
                val itemId = p1 as String
                val category = p2 as String
                navController.navigateToProductList(
                    category,
                    itemId,
                )
            }
            22 -> {
                val productId = p1 as String
                val productType = p2 as String?
                navController.navigateToOnlineProductDetail(
                    productId,
                    recommendedCode = productType,
                )
            }
            else -> {
                // Reached for any switchId outside 0..22, including negative ones. An unknown id
                // therefore behaves like a product-list navigation instead of failing.
                val brandId = p1 as String
                val category = p2 as String
                navController.navigateToProductList(
                    category,
                    brandId,
                )
            }
        }
    }
}
