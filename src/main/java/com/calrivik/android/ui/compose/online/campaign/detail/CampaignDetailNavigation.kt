package com.calrivik.android.ui.compose.online.campaign.detail

import android.net.Uri

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptions
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import androidx.navigation.navDeepLink

/**
 * Base path of navigation route.
 */
const val campaignDetailRoute = "campaignDetail_route"

/**
 * Page name of the campaign detail page.
 */
const val CAMPAIGN_DETAIL_PAGE_NAME = "CAMPAIGN_DETAIL"

/**
 * Name of the campaign id route argument.
 */
const val campaignIdArg = "campaign_id"

/**
 * Adds campaign detail page to navigation graph.
 *
 * @param navigateBack back navigation.
 * @param navigateToList navigation to the list.
 * @param navigateToRecommendedDeepLink launches a recommended deep link.
 */
fun NavGraphBuilder.campaignDetail(
    navigateBack: () -> Unit,
    navigateToList: (String, String?) -> Unit,
    navigateToRecommendedDeepLink: (String) -> Unit
) {
    // The id travels as a single path segment, so navigateToCampaignDetail encodes it and
    // CampaignDetailArgs decodes it. For example, the id "a/b" goes out as "a%2Fb", because a raw
    // slash would split the route and fail to match. Both sides must change together if the
    // encoding changes.
    composable(
        route = "$campaignDetailRoute/{$campaignIdArg}",
        arguments = listOf(
            navArgument(campaignIdArg, builder = argumentConfig)
        ),
        deepLinks = listOf(
            navDeepLink(
                deepLinkConfig
            )
        ),
        content = {
            NavComposableContent(
                navigateBack, navigateToList, navigateToRecommendedDeepLink
            )(this, it)
        }
    )
}

/**
 * Navigates to a campaignDetail screen.
 *
 * @param campaignId id of the campaign, URL-encoded before navigating.
 * @param navOptions options for this navigation.
 */
fun NavController.navigateToCampaignDetail(
    campaignId: String,
    navOptions: NavOptions? = null
) = navigate(
    route = "$campaignDetailRoute/${Uri.encode(campaignId)}",
    navOptions = navOptions
)
