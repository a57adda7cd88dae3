/*
 * Renders a landing-page section made of bordered, rounded cards, each with a title, a divider and
 * a grid of product tiles placed at most three per row. LpSixBoxRecomComponent stacks one card per
 * brand item at a fixed width. LpSixBoxRecomCartContainer builds each card, and
 * LpSixBoxRecomItemContainer builds each tile. A tap on any tile sends that LandingProduct through
 * the same onItemClick lambda, passed down unchanged at every level. Nothing here holds state, so
 * every card is drawn from the items it is given.
 */
package com.calrivik.android.ui.compose.online.landing.components

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import coil.compose.AsyncImage

import com.calrivik.android.R
import com.calrivik.android.core.designsystem.component.A101Text
import com.calrivik.android.data.remote.model.output.superapp.LandingDetailItem
import com.calrivik.android.data.remote.model.output.superapp.LandingItem
import com.calrivik.android.data.remote.model.output.superapp.LandingProduct
import com.calrivik.android.ui.compose.extensions.clickableWithoutRipple
import com.calrivik.android.ui.compose.theme.A101Theme

@Composable
fun LpSixBoxRecomCartContainer(
    item: LandingDetailItem,
    modifier: Modifier = Modifier,
    onItemClick: (LandingProduct) -> Unit,
) {
    // Clipping and border use the same 16dp rounded shape, so the content is cut along the exact
    // outline the border draws.
    Column(
        modifier = modifier
            .clip(RoundedCornerShape(16.dp))
            .border(
                width = 1.dp,
                color = colorResource(id = R.color.light_gray),
                shape = RoundedCornerShape(16.dp)
            )

    ) {
        // A null displayName shows as empty text, but the header still keeps its 16dp top and
        // bottom padding.
        A101Text(
            text = item.displayName ?: "",
            modifier = Modifier
                .wrapContentHeight()
                .padding(start = 20.dp, top = 16.dp, bottom = 16.dp),
            color = colorResource(id = R.color.black),
            style = TextStyle(
                fontSize = 16.sp,
                fontFamily = FontFamily(
                    Font(R.font.tt_fors_medium),
                )
            )
        )
        Divider(modifier = Modifier.fillMaxWidth(), color = colorResource(id = R.color.light_gray))
        // With maxItemsInEachRow = 3, six products make two rows of three, while seven would leave
        // a third row holding one tile. Tiles are 8dp apart across and 16dp apart down.
        FlowRow(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 20.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            maxItemsInEachRow = 3
        ) {
            // If landingProducts is null, nothing is drawn here, but the grid's 20dp vertical
            // padding still takes up space below the divider.
            item.landingProducts?.forEach {
                LpSixBoxRecomItemContainer(it, onItemClick = onItemClick)
            }
        }
    }
}

@Composable
fun LpSixBoxRecomComponent(
    item: LandingItem,
    modifier: Modifier = Modifier,
    onItemClick: (LandingProduct) -> Unit,
) {
    Column(modifier = modifier) {
        // A spacer follows every card, including the last, so the column ends with a 16dp gap.
        item.brandItems.forEach {
            LpSixBoxRecomCartContainer(
                it,
                modifier = Modifier.width(386.dp),
                onItemClick = onItemClick
            )
            Spacer(modifier = Modifier.height(16.dp))
        }
    }
}

@Preview
@Composable
fun LpSixBoxRecomComponentPreview() {
    // The theme wrapper is empty, so this preview renders no content.
    A101Theme {
    }
}

@Composable
fun LpSixBoxRecomItemContainer(
    item: LandingProduct,
    modifier: Modifier = Modifier,
    onItemClick: (LandingProduct) -> Unit,
) {
    // The whole tile, image and label alike, is the tap target and passes its own product to
    // onItemClick.
    Column(
        modifier = modifier
            .clickableWithoutRipple { onItemClick.invoke(item) },
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The image is an 80dp square, cropped to fill and clipped to rounded corners. Its content
        // description is null when displayName is null.
        AsyncImage(
            model = item.imageUrl,
            contentDescription = item.displayName,
            modifier = Modifier
                .size(80.dp)
                .clip(RoundedCornerShape(16.dp)),
            contentScale = ContentScale.Crop

        )

        // The label is centred under the image, with a 16sp line height over 14sp text for wrapped
        // lines.
        A101Text(
            text = item.displayName ?: "",
            modifier = Modifier
                .padding(top = 8.dp)
                .align(Alignment.CenterHorizontally)
                .wrapContentHeight(Alignment.CenterVertically),
            color = colorResource(id = R.color.black),
            style = TextStyle(
                fontSize = 14.sp,
                fontFamily = FontFamily(
                    Font(R.font.tt_fors_medium),
                ),
                lineHeight = 16.sp,
                textAlign = TextAlign.Center
            )
        )


    }
}
