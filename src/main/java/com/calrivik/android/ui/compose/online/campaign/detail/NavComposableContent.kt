package com.calrivik.android.ui.compose.online.campaign.detail

import android.net.Uri
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import com.calrivik.android.common.extensions.getDeepLinkCategory

/**
 * Content of the campaign detail destination: the route with the graph's callbacks.
 */
class NavComposableContent(
    private val onBack: () -> Unit,
    private val onNavigateToList: (String, String?) -> Unit,
    private val onDeepLink: (String) -> Unit,
) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        // Adapts the two-argument navigation callback to the screen's single-argument one: the
        // promotion's deeplink gives the list's item (its value) and its category (its page name).
        val onCampaignDetailClick: (String) -> Unit = remember(onNavigateToList) {
            { campaignDetail ->
                onNavigateToList(Uri.parse(campaignDetail).getQueryParameter("value").orEmpty(), campaignDetail.getDeepLinkCategory())
            }
        }
        CampaignDetailRoute(onBack, onCampaignDetailClick, onDeepLink)
    }
}
