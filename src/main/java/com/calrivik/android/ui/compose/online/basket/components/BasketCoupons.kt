/*
 * Renders the basket's horizontal coupon strip and the cards it is built from. BasketCouponList
 * fills a LazyRow in a fixed order: two shortcut cards first, then, depending on flag, either an
 * enter-coupon item followed by one selectable card per promotion, or two more fixed cards. The
 * cards shown here hold no state. Clicks go to callbacks from the caller, and the highlighted
 * promotion comes from selectedPromotion, so the caller owns selection. BasketCouponAddItem is a
 * separate full-width entry row, and the private previews render each piece with sample data.
 */
package com.calrivik.android.ui.compose.online.basket.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.calrivik.android.R
import com.calrivik.android.core.designsystem.component.A101Text
import com.calrivik.android.data.remote.model.output.Promotion
import com.calrivik.android.ui.compose.extensions.clickableWithoutRipple
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList

/**
 * The item count depends on flag. With flag null and three promotions the row has 2 + 1 + 3 = 6
 * items. With flag true it always has 4, however many promotions are passed.
 */
@Composable
fun BasketCouponList(
    onAddCouponClick: () -> Unit,
    onRetirementCouponClick: () -> Unit,
    onShowAllCoupon: () -> Unit,
    onSelectCoupon: (Promotion) -> Unit,
    modifier: Modifier = Modifier,
    promotions: ImmutableList<Promotion> = persistentListOf(),
    selectedPromotion: Promotion? = null,
    flag: Boolean? = null
) {
    // Content padding lets the cards scroll edge to edge while the first and last cards rest 16dp
    // in from the sides at the ends of the scroll.
    LazyRow(
        modifier = modifier.background(colorResource(R.color.ultra_light_gray)),
        contentPadding = PaddingValues(horizontal = 16.dp, vertical = 4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Fixed string keys keep the identity of the shortcut cards stable while the promotion
        // list above them changes.
        item(key = "0") {
            BasketCouponStaticItem(
                title = stringResource(R.string.sweets_market_coupons),
                vector = ImageVector.vectorResource(R.drawable.ic_arrow_right_blue_3_60),
                onClick = onShowAllCoupon
            )
        }
        item(key = "1") {
            BasketCouponStaticItem(
                title = stringResource(R.string.retirement_home_coupons),
                vector = ImageVector.vectorResource(R.drawable.ic_arrow_right_blue_3_60),
                onClick = onShowAllCoupon
            )
        }

        // A null flag and a false flag both take this branch. Only an explicit true switches to
        // the two fixed cards.
        if (flag != true) {
            // Key "2" is used again in the else branch. Only one branch runs per composition, so
            // the key is still unique within the row.
            item(key = "2", content = EnterCouponItem(onAddCouponClick))
            // LazyRow needs every key to be unique, and a repeated key throws. Promotion
            // descriptions may repeat or be missing, so promotions are keyed by position.
            items(
                items = promotions,
                key = null
            ) {
                // Selection is matched by description, not by instance. When selectedPromotion is
                // null, no promotion counts as selected.
                BasketCouponItem(
                    title = it.description,
                    selected = selectedPromotion != null && it.description == selectedPromotion.description,
                    onClick = {
                        onSelectCoupon.invoke(it)
                    }
                )
            }
        } else {
            // The promotions list is not read in this branch, so passing promotions has no visible
            // effect when flag is true.
            item(key = "2") {
                BasketCouponStaticItem(
                    title = stringResource(R.string.newly_added_coupons),
                    onClick = onAddCouponClick
                )
            }
            item(key = "3") {
                BasketCouponStaticItem(
                    title = stringResource(R.string.retired_coupons),
                    onClick = onRetirementCouponClick
                )
            }
        }
    }
}

/**
 * Draws a square-cornered gray frame around a white rounded row that shows an icon, the enter-code
 * label and an add icon.
 */
@Composable
fun BasketCouponAddItem(
    modifier: Modifier = Modifier,
    checked: Boolean? = null,
    onClick: () -> Unit,
) {
    Box(
        modifier = modifier
            .background(colorResource(R.color.ultra_light_gray))
            .border(1.dp, colorResource(R.color.light_gray), RoundedCornerShape(0.dp))
            .padding(horizontal = 16.dp, vertical = 10.dp)
    ) {
        // Border and background come before padding in the chain, so they cover the whole row
        // including its 16dp by 10dp inner padding. fillMaxWidth spans the width left inside the
        // outer Box's padding.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .border(1.dp, colorResource(R.color.light_gray), RoundedCornerShape(16.dp))
                .background(colorResource(R.color.white), RoundedCornerShape(16.dp))
                .padding(horizontal = 16.dp, vertical = 10.dp)
                .clickableWithoutRipple { onClick() },
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Image(
                imageVector = ImageVector.vectorResource(R.drawable.ic_coupon),
                contentDescription = null
            )

            // weight(1f) gives the label all width not taken by the two icons and the 8dp gaps,
            // which pushes the add icon to the row's end.
            A101Text(
                text = stringResource(R.string.enter_coupon_code),
                modifier = Modifier.Companion.weight(1f),
                color = colorResource(R.color.black),
                textAlign = TextAlign.Start,
                style = TextStyle(
                    fontSize = 12.sp,
                    fontFamily = FontFamily(Font(R.font.tt_fors_medium)),
                    lineHeight = 17.sp,
                )
            )
            Image(
                imageVector = ImageVector.vectorResource(R.drawable.ic_add_coupon_20),
                contentDescription = null
            )
        }
    }
}

/**
 * Selection changes only the border and fill colors and adds a corner tick. The card's size is the
 * same either way.
 */
@Composable
fun BasketCouponItem(
    modifier: Modifier = Modifier,
    title: String? = null,
    onClick: () -> Unit = {},
    selected: Boolean = false,
) {
    val borderColor = if (selected) colorResource(R.color.blue) else colorResource(R.color.light_gray)
    val contentColor = if (selected) colorResource(R.color.ultra_light_blue) else colorResource(R.color.white)
    // The outer 4dp padding leaves room for the tick, so the item's total width is 125 + 4 + 4 =
    // 133dp.
    Box(
        modifier = modifier
            .padding(4.dp)
            .clickableWithoutRipple { onClick() }
    ) {
        // Width is fixed at 125dp and height is at least 44dp. The text is centered and the card
        // grows taller only when two lines need more room.
        Box(
            modifier = Modifier
                .width(125.dp)
                .heightIn(min = 44.dp)
                .background(color = contentColor, shape = RoundedCornerShape(16.dp))
                .border(width = 1.dp, color = borderColor, shape = RoundedCornerShape(16.dp))
                .padding(8.dp),
            contentAlignment = Alignment.Center
        ) {
            // A null title shows an empty card. Longer titles are cut to two lines and end with an
            // ellipsis.
            A101Text(
                text = title.orEmpty(),
                modifier = Modifier,
                color = colorResource(R.color.black),
                textAlign = TextAlign.Center,
                style = TextStyle(
                    fontSize = 10.sp,
                    fontFamily = FontFamily(Font(R.font.tt_fors_medium)),
                    lineHeight = 14.sp,
                ),
                maxLines = 2,
                overflow = TextOverflow.Ellipsis
            )
        }

        // The tick is aligned to the card's top-end corner inside the outer padding, then offset.
        // Moving 4dp up puts its top on the outer Box's top edge (4 - 4 = 0). Moving 2dp right
        // uses half of the 4dp end padding. The result is a 16dp tick that overlaps the card
        // corner and still stays within the outer bounds.
        if (selected) {
            Image(
                imageVector = ImageVector.vectorResource(R.drawable.ic_tick_blue_16),
                contentDescription = null,
                modifier = Modifier
                    .size(16.dp)
                    .align(Alignment.TopEnd)
                    .offset(2.dp, (-4).dp)
            )
        }
    }
}

/**
 * The width is clamped to 90–98dp, so every shortcut card is close in width whatever its title.
 */
@Composable
fun BasketCouponStaticItem(
    modifier: Modifier = Modifier,
    title: String? = null,
    vector: ImageVector? = null,
    onClick: () -> Unit = {},
) {
    Row(
        modifier = modifier
            .widthIn(min = 90.dp, max = 98.dp)
            .border(1.dp, colorResource(R.color.light_gray), RoundedCornerShape(16.dp))
            .background(colorResource(R.color.white), RoundedCornerShape(16.dp))
            .padding(horizontal = 10.dp, vertical = 8.dp)
            .clickableWithoutRipple { onClick() },
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(6.dp)
    ) {
        // weight(1f) lets the text fill the width left after the optional icon and the 6dp gap. No
        // maxLines is set, so long titles wrap and make the card taller instead of wider.
        A101Text(
            modifier = Modifier.Companion.weight(1f),
            text = title.orEmpty(),
            color = colorResource(R.color.black),
            textAlign = TextAlign.Start,
            style = TextStyle(
                fontSize = 10.sp,
                fontFamily = FontFamily(Font(R.font.tt_fors_medium)),
                lineHeight = 14.sp,
            )
        )

        // The icon is drawn only for a non-null vector. spacedBy adds space only between children,
        // so an icon-less card has no trailing gap.
        vector?.let {
            Image(
                imageVector = vector,
                contentDescription = null
            )
        }
    }
}

/**
 * The two sample promotions share one description and differ only in the fourth constructor
 * argument. No selectedPromotion is given, so neither is highlighted. If one were selected, both
 * would be, because selection compares descriptions.
 */
@Preview
@Composable
private fun BasketCouponListPreview() {
    BasketCouponList(
        promotions = List(2) { index ->
            Promotion(
                null,
                "İlk Siparişe Özel ₺30 İndirim",
                null,
                index.toString(),
                null,
                null,
                null,
                null,
                null,
                null,
                null
            )
        }.toImmutableList(),
        onAddCouponClick = {},
        onRetirementCouponClick = {},
        onShowAllCoupon = {},
        onSelectCoupon = {}
    )
}

@Preview
@Composable
private fun BasketCouponItemWithIconPreview() {
    BasketCouponStaticItem(
        title = "Kupon Kodu Gir",
        vector = ImageVector.vectorResource(R.drawable.ic_add_coupon_20)
    )
}

/**
 * A short title, for comparison with the two-line wrapping of the longer title in the next
 * preview.
 */
@Preview
@Composable
private fun BasketCouponItemShortTextPreview() {
    BasketCouponItem(
        title = "₺15 İndirim",
        selected = false
    )
}

@Preview
@Composable
private fun BasketCouponItemPreview() {
    BasketCouponItem(
        title = "İlk Siparişe Özel ₺30 İndirim",
        selected = false
    )
}

/**
 * Shows the selected state: blue border, light blue fill and the offset tick.
 */
@Preview
@Composable
private fun BasketCouponItemAppliedPreview() {
    BasketCouponItem(
        title = "İlk Siparişe Özel ₺30 İndirim",
        selected = true
    )
}

/**
 * Only onClick is passed; checked keeps its default.
 */
@Preview
@Composable
private fun BasketCouponAddItemPreview() {
    BasketCouponAddItem(
        onClick = {}
    )
}
