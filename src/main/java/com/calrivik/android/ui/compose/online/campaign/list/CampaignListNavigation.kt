/*
 * Registers the campaign list destination in a navigation graph and navigates to it, with the
 * campaign id carried as one path segment. navigateToCampaignList encodes the id into the route,
 * and CampaignListArgs decodes it from the saved state under the same key.
 */
package com.calrivik.android.ui.compose.online.campaign.list

import android.net.Uri
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptions
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument

const val campaignListRoute = "campaignList_route"
const val campaignIdArg = "campaign_id"

fun NavGraphBuilder.campaignList(
    navigateBack: () -> Unit,
) {

    // The {campaign_id} placeholder must match campaignIdArg, because CampaignListArgs reads the
    // saved state by that key.
    composable(
        route = "$campaignListRoute/{$campaignIdArg}",
        arguments = listOf(navArgument(campaignIdArg) {
            type = NavType.StringType
        }),
        content = { CampaignListRoute(navigateBack = navigateBack) }
    )
}

fun NavController.navigateToCampaignList(campaignId: String, navOptions: NavOptions? = null) {
    // Encoding keeps a slash or space in the id from breaking the route. For example, "a b"
    // becomes "a%20b".
    this.navigate("$campaignListRoute/${Uri.encode(campaignId)}", navOptions)
}
