/*
 * Draws the campaign banner as a square image and overlays a rounded white badge with the
 * remaining-days text in its bottom-right corner. Each invoke reads the promotion from the state
 * given at construction. A missing banner switches the image to an inset, fitted placeholder
 * layout.
 */
package com.calrivik.android.ui.compose.online.campaign.detail

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.calrivik.android.R
import com.calrivik.android.core.designsystem.component.A101AsyncImage
import com.calrivik.android.ui.compose.online.campaign.remainingDayText

// Lambda class: LazyListScope.item { ... } için composable blok
internal class CampaignBannerItem(private val state: CampaignDetailViewState) :
    @Composable (LazyItemScope) -> Unit {

    @Composable
    override fun invoke(scope: LazyItemScope) {
        // A null promotion, a null banner list or an empty list all give an empty URL here. Only
        // the first banner is ever shown.
        val bannerUrl = state.promotion?.mobileBanners?.firstOrNull().orEmpty()
        val isPlaceholder = bannerUrl.isEmpty()
        // With no banner, the placeholder icon is inset by 48.dp on the top, start and end and
        // drawn with Fit, so it keeps its proportions. A real banner gets no inset and is drawn
        // with FillBounds, so it is stretched to fill the 1:1 box. No bottom inset is applied in
        // either case.
        val imageContentPadding = if (isPlaceholder) 48.dp else 0.dp

        Box {
            A101AsyncImage(
                url = bannerUrl,
                modifier = Modifier
                    .aspectRatio(1f)
                    .fillMaxWidth()
                    .padding(
                        top = imageContentPadding,
                        start = imageContentPadding,
                        end = imageContentPadding
                    ),
                contentDescription = "",
                placeholderResId = R.drawable.ic_no_campaigns_placeholder,
                fallbackResId = R.drawable.ic_no_campaigns_placeholder,
                contentScale = if (isPlaceholder) ContentScale.Fit else ContentScale.FillBounds
            )
            // The badge is added only when this text is non-empty, so an empty result leaves the
            // image with no overlay.
            val remainingDay = remainingDayText(state.promotion?.endDate)
            if (remainingDay.isNotEmpty())
                // The badge is a later child of the outer Box, so it is drawn on top of the image.
                // It sits 16.dp in from the bottom-end corner, is 25.dp tall and is clipped to a
                // pill shape by CircleShape.
                Box(
                    modifier = Modifier
                        .padding(16.dp)
                        .height(25.dp)
                        .clip(CircleShape)
                        .background(Color.White)
                        .align(Alignment.BottomEnd)
                ) {
                    Text(
                        text = remainingDay,
                        fontSize = 12.sp,
                        modifier = Modifier
                            .align(Alignment.Center)
                            .padding(horizontal = 8.dp, vertical = 4.dp),
                        color = Color.Black,
                        fontFamily = FontFamily(
                            Font(
                                R.font.tt_fors_medium
                            )
                        ),
                        textAlign = TextAlign.Center
                    )
                }
        }
    }
}
