/*
 * Renders a campaigns screen in Jetpack Compose: a centred title, then one of three bodies chosen
 * by the nullable showNoCampaign flag. The bodies are an info area with an explore action, a grid
 * of slider images followed by full-width promotion cards, or nothing beyond the title. The view
 * keeps no state of its own. Every tap is forwarded to a caller lambda, with the tapped slider or
 * promotion where there is one, and a preview renders the empty-state branch inside the app theme.
 */
package com.calrivik.android.ui.campaigns.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import coil.compose.AsyncImage

import com.calrivik.android.R
import com.calrivik.android.core.designsystem.component.A101CampaignCard
import com.calrivik.android.core.designsystem.component.A101InfoArea
import com.calrivik.android.core.designsystem.component.A101Text
import com.calrivik.android.data.remote.model.output.Promotion
import com.calrivik.android.data.remote.model.output.Slider
import com.calrivik.android.ui.compose.online.campaign.remainingDayText
import com.calrivik.android.ui.compose.theme.A101Theme

import kotlinx.collections.immutable.ImmutableList

@androidx.compose.runtime.Composable
fun CampaignsComposeView(
    exploreClick: () -> kotlin.Unit,
    sliderClick: (com.calrivik.android.data.remote.model.output.Slider) -> kotlin.Unit,
    promotionClick: (com.calrivik.android.data.remote.model.output.Promotion) -> kotlin.Unit,
    showNoCampaign: Boolean?,
    modifier: androidx.compose.ui.Modifier = Modifier,
    sliders: kotlinx.collections.immutable.ImmutableList<Slider>? = null,
    promotions: kotlinx.collections.immutable.ImmutableList<Promotion>? = null
) {
    // The semantics block is not a composable scope, so stringResource cannot be called inside it;
    // the context is captured here so getString can resolve the same title string for the content
    // description.
    val context = LocalContext.current
    Column(
        modifier = modifier.fillMaxSize().background(colorResource(com.calrivik.android.R.color.white)).padding(horizontal = 16.dp),
        verticalArrangement = androidx.compose.foundation.layout.Arrangement.Top,
        horizontalAlignment = androidx.compose.ui.Alignment.Start
    ) {
        A101Text(
            stringResource(com.calrivik.android.R.string.menu_item_my_campaigns),
            modifier = Modifier.fillMaxWidth().padding(vertical = 16.dp).semantics { contentDescription = context.getString(R.string.menu_item_my_campaigns) },
            color = colorResource(com.calrivik.android.R.color.black),
            textAlign = androidx.compose.ui.text.style.TextAlign.Center,
            style = androidx.compose.material.MaterialTheme.typography.subtitle2.copy(fontSize = 20.sp, fontFamily = androidx.compose.ui.text.font.FontFamily(androidx.compose.ui.text.font.Font(com.calrivik.android.R.font.tt_fors_medium))))
        // A null flag shows only the title, with neither the info area nor the grid.
        if (showNoCampaign != null) {
            if (showNoCampaign) {
                // Tapping the info area calls exploreClick with no argument.
                A101InfoArea(
                    onClick = { exploreClick() },
                    modifier = Modifier,
                    title = stringResource(R.string.no_campaign_title))
            } else {
                // At most two columns; fewer when there are fewer sliders
                val columnCount = if (sliders != null) {
                    // Five sliders give 2 columns, one slider gives 1, and an empty list gives 2.
                    // Without that empty case the count would be 0, which GridCells.Fixed rejects.
                    if (sliders.size > 2 || sliders.isEmpty()) 2 else sliders.size
                } else {
                    // With no slider list, the grid still uses two columns, so the promotion spans
                    // below stay valid.
                    2
                }
                LazyVerticalGrid(columns = GridCells.Fixed(columnCount)) {
                    if (sliders != null) {
                        // Each slider takes one cell, uses its id as the image description and
                        // passes itself to sliderClick when tapped.
                        items(sliders) { slider ->
                            AsyncImage(
                                model = slider.imageUrl,
                                contentDescription = slider.id,
                                modifier = Modifier.padding(8.dp).clickable(onClick = { sliderClick(slider) }))
                        }
                    }
                    // Each promotion is its own item spanning every column, so it fills a whole
                    // row in a 1- or 2-column grid. With three sliders in two columns, the third
                    // slider sits alone and the cards start on the next row.
                    promotions?.forEach { promotion ->
                        item(span = { GridItemSpan(columnCount) }) {
                            // The badge text comes from remainingDayText applied to the
                            // promotion's endDate.
                            A101CampaignCard(
                                onClick = { promotionClick(promotion) },
                                modifier = Modifier.padding(vertical = 8.dp),
                                imageUrl = promotion.listImageUrl,
                                title = promotion.name,
                                badge = remainingDayText(promotion.endDate))
                        }
                    }
                }
            }
        }
    }
}

@Preview
@Composable
private fun CampaignsComposeViewPreview() {
    A101Theme {
        // showNoCampaign is true and sliders and promotions keep their null defaults, so the
        // preview shows only the title and the info area.
        CampaignsComposeView(
            exploreClick = {},
            sliderClick = {},
            promotionClick = {},
            showNoCampaign = true)
    }
}
