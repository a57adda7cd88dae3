/*
 * Renders LpSixBoxRecomComponent with a hand-built landing item for preview. The item has one
 * detail item carrying one category product, which has a name and an image URL but an empty images
 * list. Black and white hex colour strings are set on the detail item. Unlike the cart banner
 * preview, the sample is rebuilt inside invoke on every composition, and the click callback does
 * nothing.
 */
package com.calrivik.android.ui.compose.online.landing.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.calrivik.android.data.remote.model.output.superapp.ItemsDataType
import com.calrivik.android.data.remote.model.output.superapp.LandingAttributes
import com.calrivik.android.data.remote.model.output.superapp.LandingDetailItem
import com.calrivik.android.data.remote.model.output.superapp.LandingItem
import com.calrivik.android.data.remote.model.output.superapp.LandingPrice
import com.calrivik.android.data.remote.model.output.superapp.LandingProduct

object SixBoxRecomCategoryPreview : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // Arguments are positional, so they follow the constructor order of LandingItem. The
        // ItemsDataType wraps an empty string and the four trailing fields are null.
        val sampleItem = LandingItem(
            "",
            "",
            "",
            "",
            ItemsDataType(""),
            listOf(
                LandingDetailItem(
                    null,
                    null,
                    null,
                    listOf(
                        LandingProduct(
                            "Sa\u011fl\u0131k&Ki\u015fisel Bak\u0131m",
                            "",
                            "",
                            emptyList(),
                            LandingAttributes(null, 0, false, "", null, 0, "", false, 0, 0, null),
                            LandingPrice(0, "", 0, ""),
                            emptyList(),
                            null,
                            null,
                            "https://static.example/files/650c4aa6546c1a0008333920/campaign.png",
                            null,
                            null
                        )
                    ),
                    "\u00d6ne \u00c7\u0131kanlar",
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    "#000000",
                    "#FFFFFF",
                    ""
                )
            ),
            null,
            null,
            null,
            null
        )
        // fillMaxWidth lets the six-box layout take the whole preview width, and the empty lambda
        // ignores clicks on any box.
        LpSixBoxRecomComponent(sampleItem, Modifier.fillMaxWidth(), {})
    }
}
