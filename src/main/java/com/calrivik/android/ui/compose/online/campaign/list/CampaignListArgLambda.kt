/*
 * When invoked on a NavArgumentBuilder, sets the argument's type to a string, like the
 * campaignIdArg block in campaignList.
 */
package com.calrivik.android.ui.compose.online.campaign.list

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

internal class CampaignListArgLambda : Function1<NavArgumentBuilder, Unit> {
    override fun invoke(builder: NavArgumentBuilder) {
        builder.type = NavType.StringType
    }
}
