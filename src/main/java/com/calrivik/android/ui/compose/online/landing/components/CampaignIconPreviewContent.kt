/*
 * Renders LpCampaignIconContainer so that it fills the available size, passing a LandingItem with
 * five identical detail items and a click handler that does nothing. Each item has an icon URL as
 * its second argument, the title "Kuponlar", an empty product list and a black colour string. All
 * other optional fields are null.
 */
package com.calrivik.android.ui.compose.online.landing.components

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.calrivik.android.data.remote.model.output.superapp.ItemsDataType
import com.calrivik.android.data.remote.model.output.superapp.LandingDetailItem
import com.calrivik.android.data.remote.model.output.superapp.LandingItem

/** Sample content for the campaign icon container. */
@Composable
internal fun CampaignIconPreviewContent() =
    LpCampaignIconContainer(
        LandingItem(
            "LpCampaignIcon",
            "lpcCampaignIcon",
            "64f86c5440f86f00084aec40",
            "64f86c5440f86f00084aec40",
            ItemsDataType(""),
            List(5) {
                // List(5) runs this lambda once for each index from 0 to 4 without using the
                // index, so it builds five separate but equal instances.
                LandingDetailItem(
                    null,
                    "https://assets.example/files/650c46ae02ee0600084489a9/Frame34146.png",
                    null,
                    emptyList(),
                    "Kuponlar",
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    "#000000",
                    null,
                    ""
                )
            },
            null,
            null,
            null,
            null
        ),
        Modifier.fillMaxSize(),
        {}
    )
