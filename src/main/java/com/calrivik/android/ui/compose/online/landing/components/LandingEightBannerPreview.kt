/*
 * Renders LpHomePageEightBannerComponent in an IDE preview at a fixed 120 by 120 dp. It passes a
 * hand-built LandingItem with empty strings and an ItemsDataType over an empty string. It also
 * passes the string "LpHomepageEightBanner" as the second argument.
 */
package com.calrivik.android.ui.compose.online.landing.components

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.calrivik.android.data.remote.model.output.superapp.ItemsDataType
import com.calrivik.android.data.remote.model.output.superapp.LandingDetailItem
import com.calrivik.android.data.remote.model.output.superapp.LandingItem

/**
 * showBackground draws a plain background behind the banner so its bounds are visible. The
 * function takes no parameters, so the preview renders it with nothing to supply.
 */
@Preview(showBackground = true)
@Composable
fun LandingEightBannerPreview() {
    // The sample data has one detail item that holds only an image URL, with every other field
    // null or empty. The click handler ignores its argument.
    LpHomePageEightBannerComponent(
        LandingItem(
            "", "", "", "", ItemsDataType(""),
            listOf(
                LandingDetailItem(
                    null,
                    "https://images.example/files/sample/banner.png",
                    null,
                    listOf(),
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    ""
                )
            ),
            null, null, null, null
        ),
        "LpHomepageEightBanner",
        Modifier.width(120.dp).height(120.dp),
        { _ -> },
    )
}
