/*
 * Registers the collection screen in a Compose navigation graph and provides a NavController
 * helper to open it. collection_id travels as a path segment, while collection_data is an optional
 * string that can arrive only through the deep-link pattern. The destination passes every
 * navigation callback to OnlineCollectionNavContent and invokes the result with the composable
 * scope and back stack entry.
 */
package com.calrivik.android.ui.compose.online.collections

import android.net.Uri
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptions
import androidx.navigation.NavType
import androidx.navigation.navArgument
import androidx.navigation.navDeepLink
import androidx.navigation.compose.composable
import com.calrivik.android.navigation.deeplink.COLLECTION_ID_SCHEME

const val onlineCollectionsRoute = "onlineCollections_route"
/**
 * These names are used both in the route template and in the navArgument declarations below.
 */
const val collectionIdArgs = "collection_id"
const val collectionDataArgs = "collection_data"

/**
 * Uri.encode keeps an id that contains "/" or spaces inside a single path segment.
 */
fun NavController.navigateToOnlineCollection(
    collectionId: String, navOptions: NavOptions? = null
) = navigate("$onlineCollectionsRoute/${Uri.encode(collectionId)}", navOptions)

fun NavGraphBuilder.onlineCollection(
    navigateBack: () -> Unit,
    navigateFaq: () -> Unit,
    navigateToProductDetail: (productId: String) -> Unit,
    navigateToSignIn: () -> Unit,
    navigateToOtvInformation: (footerType: String) -> Unit,
    navigateToBrand: (brandUrlName: String, brandName: String) -> Unit,
    navigateToBasket: () -> Unit,
    navigateToOnline: () -> Unit,
    navigateToKurbanForm: (footerType: String, kurbanPageTitle: String) -> Unit,
) {
    // collection_data is not in the route template, so only the deep link can fill it. Because it
    // is nullable, plain navigation still resolves.
    composable(
        "$onlineCollectionsRoute/{$collectionIdArgs}", arguments = listOf(
            navArgument(name = collectionIdArgs) { type = NavType.StringType },
            navArgument(name = collectionDataArgs) {
                type = NavType.StringType
                nullable = true
            },
        ), deepLinks = listOf(navDeepLink { uriPattern = "$COLLECTION_ID_SCHEME{$collectionIdArgs}&collectionData={$collectionDataArgs}" })
    ) {
        // OnlineCollectionNavContent returns a function, which is called here with the composable
        // scope receiver and the back stack entry.
        com.calrivik.android.ui.compose.online.collections.OnlineCollectionNavContent(
            navigateBack = navigateBack,
            navigateFaq = navigateFaq,
            navigateToProductDetail = navigateToProductDetail,
            navigateToSignIn = navigateToSignIn,
            navigateToBrand = navigateToBrand,
            navigateToBasket = navigateToBasket,
            navigateToOtvInformation = navigateToOtvInformation,
            navigateToOnline = navigateToOnline,
            navigateToKurbanForm = navigateToKurbanForm,
        )(this, it)
    }
}
