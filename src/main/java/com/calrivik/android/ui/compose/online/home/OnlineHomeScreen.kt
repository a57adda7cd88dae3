package com.calrivik.android.ui.compose.online.home

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.calrivik.android.R
import com.calrivik.android.core.designsystem.component.A101Text
import com.calrivik.android.data.remote.model.output.superapp.ItemFirst
import com.calrivik.android.ui.compose.extensions.clickableWithoutRipple

/**
 * Horizontal strip of brand logos; a tap passes the brand to onItemClick.
 */
@Composable
fun HpBrandComponent(
    itemList: List<ItemFirst>,
    onItemClick: (ItemFirst) -> Unit,
    modifier: Modifier = Modifier,
) {
    LazyRow(
        modifier = modifier,
        contentPadding = PaddingValues(horizontal = 12.dp, vertical = 8.dp),
    ) {
        items(count = itemList.size, itemContent = { HpBrandItemContent(itemList, onItemClick)(this, it) })
    }
}

/**
 * One slider tab: a rounded label that is filled blue while its page is current.
 */
@Composable
fun SliderTab(
    currentPage: Boolean,
    action: () -> Unit,
    title: String?,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier
            .clip(RoundedCornerShape(15.dp))
            .background(if (currentPage) colorResource(R.color.blue) else Color.Transparent)
            .clickableWithoutRipple(action),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        SliderTabLabelContent(title.orEmpty(), currentPage).invoke(this as RowScope, currentComposer, 0)
    }
}

/**
 * A titled row of collection cards; a tap passes the card to onCollectionTap.
 */
@Composable
fun CollectionComponent(
    collectionList: CollectionList,
    title: String?,
    onCollectionTap: (CollectionItem) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier, verticalArrangement = Arrangement.spacedBy(12.dp)) {
        if (!title.isNullOrEmpty()) {
            A101Text(
                text = title,
                modifier = Modifier.padding(horizontal = 16.dp),
                color = colorResource(R.color.black),
                style = TextStyle(fontSize = 16.sp, fontFamily = FontFamily(Font(R.font.tt_fors_demi_bold))),
            )
        }
        LazyRow(contentPadding = PaddingValues(horizontal = 16.dp)) {
            items(
                count = collectionList.size,
                itemContent = CollectionItemsIndexedItemLambda(collectionList, onCollectionTap, collectionList),
            )
        }
    }
}

/**
 * One collection card: the image over the title, on the card's own background colour.
 */
@Composable
fun CollectionContainer(
    item: CollectionItem,
    onClickItem: (CollectionItem) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .clip(RoundedCornerShape(8.dp))
            .background(item.backgroundColor)
            .clickableWithoutRipple { onClickItem(item) },
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        AsyncImage(
            model = item.imageUrl,
            contentDescription = item.title,
            contentScale = ContentScale.Crop,
            modifier = Modifier.fillMaxWidth().height(130.dp),
        )
        A101Text(
            text = item.title,
            modifier = Modifier.fillMaxWidth().padding(8.dp),
            color = item.textColor,
            style = TextStyle(fontSize = 12.sp),
            maxLines = 2,
            overflow = TextOverflow.Ellipsis,
        )
    }
}

/**
 * Parses a colour written as "#RRGGBB" or "#AARRGGBB".
 */
fun hexColor(color: String): Color = Color(android.graphics.Color.parseColor(color))

/**
 * An optional icon followed by the name in the given colour; fontSize sets both the icon size and
 * the text size.
 */
@Composable
fun ColoredTextComponent(
    imageUrl: String,
    displayName: String,
    textColor: String,
    modifier: Modifier = Modifier,
    fontSize: Dp = 24.dp,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterHorizontally),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (imageUrl.isNotEmpty()) {
            AsyncImage(model = imageUrl, contentDescription = null, modifier = Modifier.size(fontSize))
        }
        A101Text(
            text = displayName,
            color = hexColor(textColor),
            style = TextStyle(
                fontSize = fontSize.value.sp,
                fontFamily = FontFamily(Font(R.font.tt_fors_demi_bold)),
            ),
        )
    }
}

/**
 * Accessibility label of a home item: its display name, or empty text when it has none.
 */
fun ItemFirst.hpItemContentDescription(): String = displayName.orEmpty()

/**
 * One promotion card: the image above its name; a tap passes the item to onPromotionClick.
 */
@Composable
fun PromotionItem(
    item: ItemFirst,
    onPromotionClick: (ItemFirst) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.clickableWithoutRipple { onPromotionClick(item) },
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(4.dp),
    ) {
        AsyncImage(
            model = item.imageUrl,
            contentDescription = null,
            contentScale = ContentScale.Crop,
            modifier = Modifier.size(85.dp).clip(RoundedCornerShape(8.dp)),
        )
        A101Text(
            text = item.displayName.orEmpty(),
            color = colorResource(R.color.black),
            style = TextStyle(fontSize = 12.sp),
            maxLines = 2,
            overflow = TextOverflow.Ellipsis,
        )
    }
}
