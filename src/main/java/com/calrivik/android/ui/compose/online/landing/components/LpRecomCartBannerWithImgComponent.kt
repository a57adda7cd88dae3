/*
 * Renders landing-page recommendation banners, one per LandingDetailItem, each showing a large
 * card for one selected product above a horizontally scrolling strip of product thumbnails with
 * back and forward arrows. The selection is held as a product id in saveable state. Thumbnail taps
 * and arrow presses change that id, and derived state turns it back into the product and its
 * index. Card, like and button clicks pass the product id, or an empty string when the product is
 * null, to the caller's callbacks. RecommendedComponent lays the banners out in a FlowRow.
 */
package com.calrivik.android.ui.compose.online.landing.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.calrivik.android.R
import com.calrivik.android.common.extensions.orZero
import com.calrivik.android.common.extensions.priceToDouble
import com.calrivik.android.core.designsystem.component.A101Button
import com.calrivik.android.core.designsystem.component.A101Text
import com.calrivik.android.data.remote.model.output.superapp.LandingDetailItem
import com.calrivik.android.data.remote.model.output.superapp.LandingProduct
import com.calrivik.android.ui.compose.extensions.clickableWithoutRipple
import com.calrivik.android.ui.compose.online.product.components.DiscountRateCard
import com.calrivik.android.ui.compose.theme.A101Theme
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.launch

/**
 * Square 67dp thumbnail whose border turns blue only when this product's id equals selectedItemId,
 * otherwise light gray. A tap reports the product id, or an empty string if the id is null, so the
 * parent can move the selection.
 */
@Composable
fun ImageForProductComponent(
    product: LandingProduct,
    selectedItemId: String,
    modifier: Modifier = Modifier,
    onClickSelectedItem: (String) -> Unit
) {
    val color = if (product.id == selectedItemId) colorResource(R.color.blue) else colorResource(R.color.light_gray)
    Box(
        modifier = modifier
            .size(width = 67.dp, height = 67.dp)
            .border(width = 1.dp, color = color, shape = RoundedCornerShape(16.dp))
            .clickableWithoutRipple {
                onClickSelectedItem(product.id.orEmpty())
            }, contentAlignment = Alignment.TopStart
    ) {
        // Loads the first image URL. A null list, a missing first entry or a failed load all fall
        // back to the no_product_main drawable.
        AsyncImage(
            product.images?.getOrNull(0)?.url,
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(1f)
                .padding(8.dp),
            placeholder = painterResource(R.drawable.no_product_main),
            error = painterResource(R.drawable.no_product_main),
            contentScale = ContentScale.Crop
        )


    }
}

/**
 * One banner: the selected product's card on top and the thumbnail strip with its arrow buttons
 * below, all driven by selectedItemId.
 */
@Composable
fun LpRecomCartBannerWithImgCartComponent(
    item: LandingDetailItem,
    onLikeClick: (String) -> Unit, onDetailClick: (String) -> Unit,
    favList: ImmutableList<String>,
    modifier: Modifier = Modifier
) {
    val coroutineScope = rememberCoroutineScope()
    // Starts on the first product's id and survives configuration changes. It falls back to ""
    // when the list is null or empty or that id is null, and then no product matches, so the card
    // shows empty text.
    var selectedItemId by rememberSaveable {
        mutableStateOf<String?>(
            item.landingProducts?.getOrNull(
                0
            )?.id ?: ""
        )
    }
    // Keyed on item so a new item rebuilds the lookup. derivedStateOf reads selectedItemId, so the
    // product is re-resolved on every selection change and is null when no id matches.
    val selectedProduct by remember(item) {
        derivedStateOf { item.landingProducts?.find { it.id == selectedItemId } }
    }
    // Position of the selected product in the strip, used by the arrow buttons
    val selectedIndex by remember(item) {
        // indexOfFirst gives -1 when no product matches and null when the list itself is null.
        // Both cases are handled by the arrow handlers below.
        derivedStateOf { item.landingProducts?.indexOfFirst { it.id == selectedItemId } }
    }
    val listItem = item.landingProducts
    val listState = rememberLazyListState()
    Column(
        modifier = modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The favourite flag is true only when favList contains the currently selected id.
        LpRecomCartBannerWithImgSmallCartComponent(
            selectedProduct,
            onLikeClick,
            onDetailClick,
            favList.find { it == selectedItemId } != null,
            Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp, vertical = 16.dp),
        )
        Row(
            modifier = Modifier.padding(bottom = 16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Back arrow. A null index or any index at or below 0, including the -1 no-match case,
            // does nothing. From index 2 it selects the product at 1 and scrolls the strip to 1.
            IconButton(
                onClick = {
                    val index = selectedIndex ?: return@IconButton
                    if (index <= 0) return@IconButton
                    selectedItemId = listItem?.getOrNull(index - 1)?.id ?: ""
                    coroutineScope.launch {
                        // animateScrollToItem suspends, so it runs in the composition-bound scope
                        // and brings the newly selected thumbnail to the start of the strip.
                        listState.animateScrollToItem(index - 1)
                    }
                },
                modifier = Modifier.weight(.17f),
                enabled = true
            ) { Image(painterResource(R.drawable.ic_back), null
            ) }
            // The weights .17, .65 and .17 split the row between the two arrows and the scrolling
            // strip.
            LazyRow(
                modifier = Modifier.weight(.65f),
                state = listState,
                contentPadding = PaddingValues(horizontal = 16.dp),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                // Every thumbnail gets the current id for its border check. Its tap writes the new
                // id straight into selectedItemId, which recomposes the card through the derived
                // state.
                itemsIndexed(listItem.orEmpty()) { _, product ->
                    selectedItemId?.let { id ->
                        ImageForProductComponent(product, id) {
                            selectedItemId = it
                        }
                    }
                }
            }
            // Forward arrow. With 3 products, index 2 equals lastIndex and nothing happens. An
            // empty list gives lastIndex -1, so index -1 also stops. With a non-empty list and no
            // match, index -1 moves to 0 and selects the first product.
            IconButton(onClick = {
                val index = selectedIndex ?: return@IconButton
                if (index >= listItem.orEmpty().lastIndex) return@IconButton
                selectedItemId = listItem?.getOrNull(index + 1)?.id ?: ""
                coroutineScope.launch {
                    listState.animateScrollToItem(index + 1)
                }
            },modifier = Modifier.weight(.17f), enabled = true) { Image(painterResource(R.drawable.ic_fwd), null) }
        }

    }

}

/**
 * Selected-product card in a 110dp-high row: an image box with the favourite toggle and discount
 * badge, then a column of name, prices and a button. A null item renders empty strings and reports
 * "" on clicks.
 */
@Composable
fun LpRecomCartBannerWithImgSmallCartComponent(
    item: LandingProduct?,
    onLikeClick: (String) -> Unit, onDetailClick: (String) -> Unit,
    isFav: Boolean,
    modifier: Modifier = Modifier
) {

    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(110.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        val url = item?.images?.getOrNull(0)?.url
        val imageModifier = Modifier
            .width(110.dp)
            .height(110.dp)
        // The 110dp box is padded by 16dp before the border is drawn, so the border sits inside
        // that padding. Tapping the image opens the product detail.
        Box(
            modifier = imageModifier
                .padding(16.dp)
                .border(width = 1.dp, color = colorResource(R.color.light_gray), shape = RoundedCornerShape(16.dp))
                .clickableWithoutRipple {
                    onDetailClick.invoke(item?.id ?: "")
                }, contentAlignment = Alignment.TopStart,
        ) {


            AsyncImage(
                url,
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 16.dp),
                placeholder = painterResource(R.drawable.no_product_main),
                error = painterResource(R.drawable.no_product_main),
                contentScale = ContentScale.Crop
            )
            // Filled heart when the selected product is in favList, empty heart otherwise.
            val favIcon = if (isFav)
                R.drawable.ic_fav_full
            else
                R.drawable.ic_fav_empty
            // The like button is pinned to the top-end corner over the image and reports the
            // product id, or "" for a null item.
            IconButton({
                onLikeClick.invoke(item?.id ?: "")
            }, modifier = Modifier.align(Alignment.TopEnd)) {
                Image(
                    painterResource(favIcon), null
                )
            }
            // The discount badge appears only when discountedRateText is non-null. apply passes
            // that text in as this.
            item?.price?.discountedRateText?.apply {
                DiscountRateCard(
                    this, Modifier
                        .align(Alignment.BottomEnd)
                        .padding(bottom = 8.dp, end = 8.dp),
                    true
                )
            }

        }
        // SpaceBetween across the full 110dp height spreads the name, the prices and the button
        // from top to bottom.
        Column(
            modifier = Modifier
                .padding(horizontal = 12.dp)
                .fillMaxHeight(),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.Start
        ) {
            A101Text(
                item?.attributes?.name ?: "",

                modifier = Modifier.clickableWithoutRipple {
                    onDetailClick.invoke(item?.id ?: "")
                },
                color = colorResource(R.color.black),
                style = TextStyle(
                    fontWeight = FontWeight.Medium,
                    fontSize = 12.sp,
                    fontFamily = FontFamily(Font(R.font.tt_fors_medium))
                ),
                maxLines = 2,
                overflow = TextOverflow.Ellipsis
            )

            // The struck-through normal price is only shown when it is above the discounted one
            val showNormal = item?.price?.normalStr?.priceToDouble().orZero() >
                item?.price?.discountedStr?.priceToDouble().orZero()
            // Prices are compared as numbers after priceToDouble. For example, normal 120 against
            // discounted 99 shows the struck-through 120. Equal prices hide it.
            if (showNormal) {
                Text(
                    item?.price?.normalStr ?: "",
                    color = colorResource(R.color.black),
                    fontSize = 10.sp,
                    fontWeight = FontWeight.Medium,
                    fontFamily = FontFamily(Font(R.font.tt_fors_medium, FontWeight.Medium)),
                    textDecoration = TextDecoration.LineThrough
                )
            }
            // The discounted price is always shown. It is red only when the struck-through normal
            // price is also shown, and dark black otherwise.
            Text(
                item?.price?.discountedStr ?: "",
                color = if (showNormal) colorResource(R.color.red) else colorResource(R.color.dark_black),
                fontSize = 16.sp,
                fontWeight = FontWeight.Medium,
                fontFamily = FontFamily(Font(R.font.tt_fors_medium, FontWeight.Medium))
            )
            // Fixed-size button that, like the image and the name, sends the product id to
            // onDetailClick.
            A101Button(
                onClick = {
                    onDetailClick.invoke(item?.id ?: "")
                },
                modifier = Modifier
                    .height(32.dp)
                    .width(120.dp),
                text = "Ürüne Git",
                fontSize = 10.sp,
                contentPadding = PaddingValues(horizontal = 19.dp, vertical = 3.dp)
            )

        }

    }
}

/**
 * Adds one banner per LandingDetailItem, all sharing the same callbacks and favourites list. A
 * null list leaves the FlowRow empty.
 */
@Composable
fun RecommendedComponent(
    list: ImmutableList<LandingDetailItem>?,
    onLikeClick: (String) -> Unit, onDetailClick: (String) -> Unit,
    favList:ImmutableList<String>,
    modifier: Modifier = Modifier
) {

    FlowRow(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(16.dp),

        ) {
        list?.forEach { detailItem ->
            LpRecomCartBannerWithImgCartComponent(detailItem, onLikeClick, onDetailClick, favList)
        }
    }
}

/**
 * Preview that wraps nothing in the theme, so it renders no banner content.
 */
@Preview
@Composable
fun RecommendedComponentPreview() {
    A101Theme {

    }
}
