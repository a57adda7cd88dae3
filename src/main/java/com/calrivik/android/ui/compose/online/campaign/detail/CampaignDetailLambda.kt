/*
 * Holds the campaign detail destination's navigation settings: a deep link pattern whose value
 * query fills campaign_id, typed as a string argument.
 */
package com.calrivik.android.ui.compose.online.campaign.detail

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavDeepLinkDslBuilder
import androidx.navigation.NavType

internal val deepLinkConfig: NavDeepLinkDslBuilder.() -> Unit = { uriPattern = "a101://online/redirect?pageName=CAMPAIGN_DETAIL&value={campaign_id}" }
internal val argumentConfig: NavArgumentBuilder.() -> Unit = { type = NavType.StringType }
