/*
 * Renders the basket's bottom summary sheet: a collapsed bar with the payable price, a chevron and
 * a proceed button, plus an expandable breakdown of basket total, insurance, service fee,
 * free-cargo credit and total discount with its promotion list. BasketSummary owns a remembered
 * flag that is toggled by tapping the price row. AnimatedContent shows ExpandedBasketSummary only
 * while that flag is true, and the same flag turns the chevron between 0 and 180 degrees.
 * ExpandedBasketSummary keeps a second, separate flag for the discount row and passes it down to
 * SummaryTotalDiscountItem, which reveals AppliedDiscountAndPromotionsList. Row composables are
 * stateless and build accessibility descriptions by joining a label string with the shown value.
 */
package com.calrivik.android.ui.compose.online.basket.components

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.calrivik.android.R
import com.calrivik.android.common.extensions.isNotNull
import com.calrivik.android.common.extensions.orZero
import com.calrivik.android.common.extensions.shadow
import com.calrivik.android.core.designsystem.component.A101Button
import com.calrivik.android.core.designsystem.component.A101Divider
import com.calrivik.android.core.designsystem.component.A101Text
import com.calrivik.android.data.remote.model.output.AppliedPromotion
import com.calrivik.android.ui.compose.extensions.clickableWithoutRipple
import com.calrivik.android.ui.compose.theme.A101Theme
import com.gigamole.composescrollbars.Scrollbars
import com.gigamole.composescrollbars.config.ScrollbarsConfig
import com.gigamole.composescrollbars.config.ScrollbarsOrientation
import com.gigamole.composescrollbars.rememberScrollbarsState
import com.gigamole.composescrollbars.scrolltype.ScrollbarsScrollType
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

/**
 * Lays out the promotions in one of two ways, chosen by count. With two or fewer, the rows sit
 * directly in the Column. With three or more, they go into a 75 dp LazyColumn between dividers,
 * with a scrollbar, so the sheet does not grow with the list. The modifier parameter reaches only
 * the LazyColumn; the outer Column always uses its own 8 dp top padding. An empty list renders an
 * empty padded Column. A null description or amount is shown as an empty string.
 */
@Composable
fun AppliedDiscountAndPromotionsList(
    appliedPromotionList: ImmutableList<AppliedPromotion>,
    modifier: Modifier = Modifier
) {
    // The 16 dp spacing acts between direct children, so it separates rows only in the small-list
    // branch; the scroll branch has a single Box child.
    Column(
        modifier = Modifier.padding(top = 8.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // More than two promotions scroll inside a fixed-height list with a scrollbar
        if (appliedPromotionList.size > 2) {
            // The LazyColumn and the Scrollbars share this state, so the thumb follows the list's
            // scroll position. It is remembered inside this branch, so it is dropped, and
            // scrolling restarts at the top, whenever the list falls to two or fewer entries.
            val state = rememberLazyListState()
            // The Box stacks the top divider, the list, the bottom divider and the scrollbar in
            // the same 75 dp area; children declared later draw over earlier ones.
            Box(modifier = Modifier.height(75.dp), contentAlignment = Alignment.TopStart) {
                // Sits at the Box's top start and marks the upper edge of the scroll area.
                A101Divider()
                // The 10 dp end padding keeps a strip beside the rows free for the scrollbar that
                // the Box overlays.
                LazyColumn(
                    modifier = modifier
                        .height(75.dp)
                        .padding(end = 10.dp),
                    state = state,
                    verticalArrangement = Arrangement.spacedBy(16.dp)
                ) {
                    // The items have no key, so Compose identifies each row by its position in the
                    // list.
                    items(appliedPromotionList) { promotion ->
                        AppliedPromotionItem(
                            description = promotion.description.orEmpty(),
                            discountedPrice = promotion.discountStr.orEmpty()
                        )
                    }
                }
                // Aligned to the bottom of the 75 dp Box, this marks the lower edge where rows are
                // cut off.
                A101Divider(modifier = Modifier.align(Alignment.BottomCenter))
                // The scrollbar reads the same LazyListState through the Lazy.List.Static scroll
                // type. Zero padding lets its track span the full 75 dp height.
                Scrollbars(
                    state = rememberScrollbarsState(
                        config = ScrollbarsConfig(
                            orientation = ScrollbarsOrientation.Vertical,
                            paddingValues = PaddingValues(0.dp, 0.dp)
                        ),
                        scrollType = ScrollbarsScrollType.Lazy.List.Static(state = state)
                    )
                )
            }
        } else {
            // With zero, one or two promotions there is no scrolling, and the rows take the
            // Column's 16 dp spacing.
            appliedPromotionList.forEach { promotion ->
                AppliedPromotionItem(
                    description = promotion.description.orEmpty(),
                    discountedPrice = promotion.discountStr.orEmpty()
                )
            }
        }
    }
}

/**
 * Shows one description and amount pair on a single line. The description takes the width left
 * after the amount is measured, and it is cut with an ellipsis, so a long description never pushes
 * the amount out of the row. The amount always gets a leading minus: "3,85 TL" shows as "-3,85
 * TL", and an empty amount shows as "-".
 */
@Composable
fun AppliedPromotionItem(
    description: String,
    discountedPrice: String,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        // Because of weight(1f), this text is measured after the unweighted amount and fills the
        // space that remains; the 16 dp horizontal padding lies inside that space.
        A101Text(
            modifier = Modifier
                .weight(1f)
                .padding(horizontal = 16.dp),
            text = description,
            style = TextStyle(
                fontSize = 14.sp,
                fontFamily = FontFamily(Font(R.font.tt_fors_regular))
            ),
            color = colorResource(id = R.color.dark_gray),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
        // Unweighted, so it keeps its natural width; the 16 dp start padding keeps it apart from
        // the description.
        A101Text(
            modifier = Modifier.padding(start = 16.dp),
            text = "-$discountedPrice",
            style = TextStyle(
                fontSize = 14.sp,
                fontFamily = FontFamily(Font(R.font.tt_fors_regular))
            ),
            color = colorResource(id = R.color.dark_gray)
        )
    }
}

/**
 * Emits one Row for each promotion, with an AppliedPromotionItem inside, and passes the caller's
 * modifier to every Row. There is no enclosing Column, so the caller's layout decides how the rows
 * stack. A null list renders nothing.
 */
@Composable
fun AppliedPromotionList(
    modifier: Modifier = Modifier,
    appliedPromotions: ImmutableList<AppliedPromotion>? = null
) {
    // The safe call skips the whole loop when the list is null; an empty list also emits nothing.
    appliedPromotions?.forEach { promotion ->
        Row(
            modifier = modifier,
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            AppliedPromotionItem(
                description = promotion.description.orEmpty(),
                discountedPrice = promotion.discountStr.orEmpty()
            )
        }
    }
}

/**
 * The `expanded` parameter does not open the breakdown. It is passed on as freeCargo, and opening
 * is controlled only by the internal flag, which starts collapsed. The optional values are handed
 * to ExpandedBasketSummary under different names: promotionTitle becomes totalPrice, itemCount
 * becomes serviceFeeCount, totalPrice becomes serviceFeeText, currencyText becomes insuranceText
 * and extraText becomes discountText. discountedPrice is the large figure in the bar, shown
 * exactly as given.
 */
@Composable
fun BasketSummary(
    enabled: Boolean,
    expanded: Boolean,
    onProceedClick: () -> Unit,
    discountedPrice: String,
    modifier: Modifier = Modifier,
    promotionTitle: String? = null,
    itemCount: Int? = null,
    totalPrice: String? = null,
    currencyText: String? = null,
    extraText: String? = null,
    infoText: String? = null,
    appliedPromotions: ImmutableList<AppliedPromotion>? = null
) {
    // Captured for the semantics lambdas below, which build their descriptions with getString.
    val context = LocalContext.current
    // Plain remember keeps the flag only while this composable stays in composition, so the sheet
    // starts collapsed every time it enters composition.
    val isExpanded = remember { mutableStateOf(false) }
    // Animates between 0 and 180 degrees when the flag flips, so the up chevron points down while
    // the breakdown is open.
    val rotationState by animateFloatAsState(
        targetValue = if (isExpanded.value) 180f else 0f,
        label = "rotationState"
    )
    // The shadow comes before clip, so clipping to the rounded top corners does not cut it off.
    // The white background comes after clip and uses the same 25 dp top-rounded shape, so only the
    // rounded area is filled.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(color = Color.Transparent)
            .shadow(
                color = Color.Black.copy(alpha = .2f),
                blurRadius = 25.dp,
                offsetY = 10.dp
            )
            .clip(RoundedCornerShape(topStart = 25.dp, topEnd = 25.dp))
            .background(
                color = Color.White,
                shape = RoundedCornerShape(topStart = 25.dp, topEnd = 25.dp)
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // When the flag is false the content lambda emits nothing, so the transition runs between
        // the breakdown and empty space above the price bar.
        AnimatedContent(
            targetState = isExpanded.value,
            label = "isExpanded"
        ) { targetExpanded ->
            if (targetExpanded) {
                // freeCargo comes from the caller's `expanded`, and each optional value is passed
                // on under the new name noted on BasketSummary.
                ExpandedBasketSummary(
                    freeCargo = expanded,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 16.dp, start = 16.dp, end = 16.dp),
                    totalPrice = promotionTitle,
                    serviceFeeCount = itemCount,
                    serviceFeeText = totalPrice,
                    insuranceText = currencyText,
                    discountText = extraText,
                    appliedPromotions = appliedPromotions
                )
            }
        }

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Only null hides the notice; an empty string still draws the bordered box, followed
            // by the spacer, divider and spacer.
            infoText?.let {
                // The border is drawn before the background, both with the same 8 dp shape, and
                // the inner padding comes last so the content sits inside both.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .border(
                            width = .5.dp,
                            color = colorResource(id = R.color.light_gray),
                            shape = RoundedCornerShape(8.dp)
                        )
                        .background(
                            color = colorResource(id = R.color.ultra_light_blue),
                            shape = RoundedCornerShape(8.dp)
                        )
                        .padding(horizontal = 12.dp, vertical = 8.dp),
                    horizontalArrangement = Arrangement.spacedBy(4.dp),
                    verticalAlignment = Alignment.Top
                ) {
                    // Decorative: the null description makes screen readers skip it.
                    Image(
                        imageVector = ImageVector.vectorResource(id = R.drawable.ic_info_blue),
                        contentDescription = null
                    )
                    // weight(1f) gives the text the width left beside the icon. With no maxLines
                    // set, a long notice wraps over several lines at a 17 sp line height.
                    A101Text(
                        modifier = Modifier
                            .weight(1f),
                        text = infoText,
                        style = TextStyle(
                            fontSize = 12.sp,
                            fontFamily = FontFamily(Font(R.font.tt_fors_regular)),
                            lineHeight = 17.sp
                        ),
                        textAlign = TextAlign.Start,
                        color = colorResource(id = R.color.black)
                    )
                }

                // The spacer, divider and spacer separate the notice from the price row and are
                // shown only together with the notice.
                Spacer(modifier = Modifier.height(16.dp))

                A101Divider()

                Spacer(modifier = Modifier.height(16.dp))
            }

            // The whole label, price and chevron area toggles the breakdown, not just the chevron.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickableWithoutRipple {
                        isExpanded.value = !isExpanded.value
                    },
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The weights 1 and 0.7 split the row's width: this column gets 1/1.7, about 59
                // percent, and the button gets about 41 percent.
                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    A101Text(
                        modifier = Modifier
                            .padding(bottom = 2.dp)
                            .semantics {
                                // The description joins the label prefix and the "total" string
                                // with no separator in between, and screen readers announce it in
                                // place of the visible text.
                                contentDescription =
                                    context.getString(R.string.cd_basket_total_text) + context.getString(R.string.total)
                            },
                        text = stringResource(id = R.string.total),
                        style = TextStyle(
                            fontSize = 12.sp,
                            fontFamily = FontFamily(Font(R.font.tt_fors_medium))
                        ),
                        color = colorResource(id = R.color.dark_gray)
                    )
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(4.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Shows discountedPrice unformatted; the preview passes 25.85.toString(),
                        // so it reads "25.85".
                        A101Text(
                            modifier = Modifier
                                .semantics {
                                    contentDescription =
                                        context.getString(R.string.cd_basket_total_discounted_price) + discountedPrice
                                },
                            text = discountedPrice,
                            style = TextStyle(
                                fontSize = 24.sp,
                                fontFamily = FontFamily(Font(R.font.tt_fors_medium))
                            ),
                            color = colorResource(id = R.color.black)
                        )
                        // Turned by the same animated angle as the breakdown. It has no
                        // description, because the tappable row carries the meaning.
                        Icon(
                            modifier = Modifier.rotate(rotationState),
                            imageVector = ImageVector.vectorResource(id = R.drawable.ic_chevron_up),
                            contentDescription = null,
                            tint = colorResource(id = R.color.blue)
                        )
                    }
                }
                // enabled is passed straight to the button, and its click only forwards to
                // onProceedClick.
                A101Button(
                    modifier = Modifier.weight(.7f),
                    enabled = enabled,
                    text = stringResource(id = R.string.continue_capital),
                    onClick = { onProceedClick() }
                )
            }
        }
    }
}

@Composable
fun ExpandedBasketSummary(
    freeCargo: Boolean,
    modifier: Modifier = Modifier,
    totalPrice: String? = null,
    serviceFeeCount: Int? = null,
    serviceFeeText: String? = null,
    insuranceText: String? = null,
    discountText: String? = null,
    appliedPromotions: ImmutableList<AppliedPromotion>? = null
) {
    // The discount row's state lives here and is passed down, together with its rotation, so
    // SummaryTotalDiscountItem stays stateless.
    val isExpanded = remember { mutableStateOf(false) }
    val rotationState by animateFloatAsState(
        targetValue = if (isExpanded.value) 180f else 0f,
        label = "rotationState"
    )
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start
    ) {

        // A null totalPrice still shows the line, with an empty price.
        SummaryListingItem(
            title = stringResource(id = R.string.basket_total),
            price = totalPrice.orEmpty()
        )

        // Both null and "" hide the insurance line, unlike the service fee check below, which
        // tests only for null.
        if (insuranceText.isNullOrEmpty().not()) {
            SummaryListingItem(
                title = stringResource(id = R.string.expanded_basket_summary_insurance_text),
                price = insuranceText.orEmpty()
            )
        }

        // An empty serviceFeeText still shows the fee line. A null serviceFeeCount becomes 0
        // through orZero, which suppresses the free-cargo credit.
        if (serviceFeeText != null) {
            SummaryServiceFeeItem(freeCargo, serviceFeeText, serviceFeeCount.orZero())
        }

        // takeIf returns null for an empty list, so the row is skipped even when discountText is
        // set.
        appliedPromotions?.takeIf { it.isEmpty().not() }?.let {
            // The minus is added here, so "3.85" shows as "-3.85" and a null discountText shows as
            // "-". Rotation, state and list are passed by position.
            SummaryTotalDiscountItem(totalDiscount = "-${discountText.orEmpty()}",
                rotationState,
                isExpanded.value,
                it,
                onClick = {
                    isExpanded.value = !isExpanded.value
                }
            )
        }

        // As the last child, the divider gets the 16 dp gap above it like every other line.
        A101Divider()
    }
}

/**
 * Shows the free-cargo label with the service fee as a negative amount, crediting back the fee
 * line shown just above it: "9,90 TL" appears as "-9,90 TL". The spoken description joins its
 * prefix with the fee as passed, without the minus.
 */
@Composable
fun FreeServiceFeeItem(serviceFeeStr: String, modifier: Modifier = Modifier) {
    val context = LocalContext.current
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top,
    ) {
        // Weighted and cut with an ellipsis on one line, so the amount beside it keeps its full
        // width.
        A101Text(
            modifier = Modifier
                .weight(1f)
                .padding(horizontal = 16.dp)
                .semantics {
                    contentDescription = context.getString(R.string.cd_basket_free_cargo_info) + context.getString(R.string.free_cargo)
                },
            text = stringResource(R.string.free_cargo), style = TextStyle(
                fontSize = 14.sp, fontFamily = FontFamily(
                    Font(R.font.tt_fors_regular)
                )
            ), color = colorResource(id = R.color.dark_gray),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
        A101Text(
            modifier = Modifier
                .padding(start = 16.dp)
                .semantics { contentDescription = context.getString(R.string.cd_basket_free_cargo_price) + serviceFeeStr },
            text = "-$serviceFeeStr",
            style = TextStyle(
                fontSize = 14.sp, fontFamily = FontFamily(
                    Font(R.font.tt_fors_regular)
                )
            ), color = colorResource(id = R.color.dark_gray)
        )
    }
}

/**
 * Shows a title and price row with two layouts. When itemCount is non-null, the title and a
 * tappable icon are grouped at the start and onClick fires from that icon only. Without itemCount,
 * onClick is never wired to anything. In both layouts SpaceBetween pushes the price to the end.
 */
@Composable
fun SummaryListingItem(
    title: String,
    price: String,
    modifier: Modifier = Modifier,
    itemCount: Int? = null,
    onClick: () -> Unit = {}
) {
    // The descriptions are read inside semantics blocks, which are not composable.
    val context = LocalContext.current
    Row(
        modifier = modifier
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        // itemCount holds the drawable of a clickable icon shown next to the title
        if (itemCount != null) {
            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The spoken title joins its prefix string with the visible title, with no
                // separator.
                A101Text(
                    text = title,
                    style = TextStyle(
                        fontSize = 14.sp, fontFamily = FontFamily(
                            Font(R.font.tt_fors_regular)
                        )
                    ),
                    color = colorResource(id = R.color.black),
                    modifier = Modifier.semantics {
                        contentDescription = context.getString(R.string.cd_basket_order_total_name) + title
                    }
                )
                // Inside this branch itemCount is non-null, so orZero passes it through unchanged
                // to vectorResource. The icon is the row's only tap target.
                Image(
                    modifier = Modifier
                        .padding(start = 4.dp)
                        .clickableWithoutRipple {
                            onClick()
                        },
                    imageVector = ImageVector.vectorResource(itemCount.orZero()), contentDescription = null
                )
            }
            // SpaceBetween puts the price at the end of the row, away from the title and icon
            // group.
            A101Text(
                text = price,
                style = TextStyle(
                    fontSize = 14.sp, fontFamily = FontFamily(
                        Font(R.font.tt_fors_regular)
                    )
                ),
                color = colorResource(id = R.color.black),
                modifier = Modifier.semantics { contentDescription = context.getString(R.string.cd_basket_order_total_price) + price }
            )
        } else {
            // Without an icon, the title and the price are the Row's only two children and sit at
            // opposite edges.
            A101Text(
                modifier = Modifier.semantics { contentDescription = context.getString(R.string.cd_basket_order_total_name) + title },
                text = title,
                style = TextStyle(
                    fontSize = 14.sp, fontFamily = FontFamily(
                        Font(R.font.tt_fors_regular)
                    )
                ),
                color = colorResource(id = R.color.black)
            )
            A101Text(
                text = price,
                style = TextStyle(
                    fontSize = 14.sp, fontFamily = FontFamily(
                        Font(R.font.tt_fors_regular)
                    )
                ),
                color = colorResource(id = R.color.black),
                modifier = Modifier.semantics { contentDescription = context.getString(R.string.cd_basket_order_total_price) + price }
            )
        }
    }
}

/**
 * Shows the service fee line and, optionally, a free-cargo line that credits it back. Inside the
 * check serviceFeeText is non-null, so orEmpty leaves it as is.
 */
@Composable
fun SummaryServiceFeeItem(
    freeCargo: Boolean,
    serviceFeeText: String?,
    serviceFeeCount: Int
) {
    if (serviceFeeText != null) {
        SummaryListingItem(
            title = stringResource(id = R.string.service_fee_online),
            price = serviceFeeText.orEmpty()
        )
        // Both conditions must hold: freeCargo true with a count of 1 shows both lines, while a
        // count of 0 or freeCargo false shows only the fee.
        if (freeCargo && serviceFeeCount > 0) {
            FreeServiceFeeItem(serviceFeeText.orEmpty())
        }
    }
}

/**
 * The header row shows the total discount label, a chevron and the amount. Tapping the header
 * calls onClick, and the caller owns the open state and the rotation. The modifier goes to the
 * header Row, not the outer Column. When isExpanded is true, the promotion list animates in below
 * the header.
 */
@Composable
fun SummaryTotalDiscountItem(
    totalDiscount: String,
    rotationState: Float,
    isExpanded: Boolean,
    totalDiscountAndPromotions: ImmutableList<AppliedPromotion>,
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {}
) {
    val context = LocalContext.current
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The whole header row is the tap target that toggles the list.
        Row(
            modifier = modifier
                .fillMaxWidth()
                .clickableWithoutRipple {
                    onClick()
                },
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top,
        ) {
            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                A101Text(
                    text = stringResource(id = R.string.total_discount_amount),
                    style = TextStyle(
                        fontSize = 14.sp, fontFamily = FontFamily(
                            Font(R.font.tt_fors_regular)
                        )
                    ),
                    modifier = Modifier
                        .semantics {
                            contentDescription = context.getString(R.string.cd_basket_order_total_discount_info) +
                                context.getString(R.string.total_discount_amount)
                        },
                    color = colorResource(id = R.color.black)
                )

                // The 6 dp spacer separates the label from the chevron.
                Spacer(modifier = Modifier.width(6.dp))

                Icon(
                    modifier = Modifier.rotate(rotationState),
                    imageVector = ImageVector.vectorResource(id = R.drawable.ic_chevron_up),
                    contentDescription = null,
                    tint = colorResource(id = R.color.blue)
                )
            }
            // Shown as given; ExpandedBasketSummary has already added the minus.
            A101Text(
                text = totalDiscount,
                style = TextStyle(
                    fontSize = 14.sp, fontFamily = FontFamily(
                        Font(R.font.tt_fors_regular)
                    )
                ),
                color = colorResource(id = R.color.black),
                modifier = Modifier.semantics {
                    contentDescription =
                        context.getString(R.string.cd_basket_order_total_discount_value) + totalDiscount
                }
            )
        }
        // Animates the promotion list in and out below the header when isExpanded changes.
        AnimatedContent(
            targetState = isExpanded,
            label = "isExpandedDiscounts"
        ) { expandedDiscounts ->
            if (expandedDiscounts) {
                // The list picks its single-column or scrolling layout from the number of
                // promotions.
                AppliedDiscountAndPromotionsList(
                    appliedPromotionList = totalDiscountAndPromotions
                )
            }
        }
    }
}

/**
 * Previews the breakdown alone. Double.toString drops trailing zeros, so 9.90 shows as "9.9" and
 * 5.00 as "5.0". freeCargo true with a count of 1 shows the free-cargo line, and the discount row
 * reads "-3.85".
 */
@Preview
@Composable
private fun BasketSummaryAppliedPromotionPreview() {
    A101Theme {
        ExpandedBasketSummary(
            freeCargo = true,
            totalPrice = 25.85.toString(),
            serviceFeeCount = 1,
            serviceFeeText = 9.90.toString(),
            insuranceText = 5.00.toString(),
            discountText = 3.85.toString(),
            appliedPromotions = listOf(
                AppliedPromotion(
                    description = "İndirim",
                    discountStr = "3,85 TL",
                    promotionId = null,
                    type = "201"
                )
            ).toImmutableList()
        )
    }
}

/**
 * The flag starts false, so a static render shows only the notice box and the bar; the breakdown
 * needs a tap. itemCount 3 and totalPrice feed the service fee, and `expanded` true feeds
 * freeCargo. Five promotions would use the scrolling list.
 */
@Preview
@Composable
private fun BasketSummaryPreview() {
    A101Theme {
        BasketSummary(
            itemCount = 3,
            totalPrice = 25.85.toString(),
            enabled = true,
            infoText = "Bu ürünü satın almak için sizden 40,00 TL'lik ek hizmet bedeli tahsil edilmektedir.",
            expanded = true,
            discountedPrice = 25.85.toString(),
            onProceedClick = {},
            appliedPromotions = listOf(
                AppliedPromotion(
                    description = "iPhone 15 Pro Max | 256 GB 3,85 TL SparX Kolyedeki iPhone'a Yansıyan İndirim (iPhone Harici) (4641)",
                    discountStr = "-4641 PB",
                    promotionId = null,
                    type = "201"
                ),
                AppliedPromotion(
                    description = "iPhone 15 Pro Max | 256 GB 3,85 TL SparX Kolyedeki iPhone'a Yansıyan İndirim (iPhone Harici) (4641)",
                    discountStr = "-4641 PB",
                    promotionId = null,
                    type = "202"
                ),
                AppliedPromotion(
                    description = "iPhone 15 Pro Max | 256 GB 3,85 TL SparX Kolyedeki iPhone'a Yansıyan İndirim (iPhone Harici) (4641)",
                    discountStr = "-4641 PB",
                    promotionId = null,
                    type = "203"
                ),
                AppliedPromotion(
                    description = "iPhone 15 Pro Max | 256 GB 3,85 TL SparX Kolyedeki iPhone'a Yansıyan İndirim (iPhone Harici) (4641)",
                    discountStr = "-4641 PB",
                    promotionId = null,
                    type = "204"
                ),
                AppliedPromotion(
                    description = "iPhone 15 Pro Max | 256 GB 3,85 TL SparX Kolyedeki iPhone'a Yansıyan İndirim (iPhone Harici) (4641)",
                    discountStr = "-4641 PB",
                    promotionId = null,
                    type = "205"
                )
            ).toImmutableList()
        )
    }
}

/**
 * Only the required values are set, so no notice appears. If opened, the breakdown shows only the
 * basket total line, with an empty price, and the divider.
 */
@Preview
@Composable
private fun BasketSummaryWithoutDiscountPreview() {
    A101Theme {
        BasketSummary(
            enabled = true,
            expanded = false,
            onProceedClick = {},
            discountedPrice = 25.85.toString()
        )
    }
}

/**
 * Exercises the branch without the icon.
 */
@Preview
@Composable
private fun BasketSummaryListingItemPreview() {
    A101Theme {
        SummaryListingItem(
            title = "Sepet Tutarı",
            price = 25.85.toString()
        )
    }
}

/**
 * A drawable id is passed through itemCount to exercise the branch with the tappable icon.
 */
@Preview
@Composable
private fun BasketSummaryListingItemWithIconPreview() {
    A101Theme {
        SummaryListingItem(
            title = "Sepet Tutarı",
            price = 25.85.toString(),
            itemCount = R.drawable.ic_info_blue
        )
    }
}

/**
 * Two entries, each wrapped in its own Row.
 */
@Preview
@Composable
private fun BasketSummaryAppliedPromotionListPreview() {
    A101Theme {
        AppliedPromotionList(
            appliedPromotions = listOf(
                AppliedPromotion(
                    description = "İndirim",
                    discountStr = "3,85 TL",
                    promotionId = null,
                    type = "201"
                ),
                AppliedPromotion(
                    description = "İndirim",
                    discountStr = "3,85 TL",
                    promotionId = null,
                    type = "202"
                )
            ).toImmutableList()
        )
    }
}

/**
 * Fixes the open state with a 180 degree rotation and isExpanded true. A single promotion uses the
 * non-scrolling layout.
 */
@Preview
@Composable
private fun BasketSummaryAppliedDiscountPromotionListPreview() {
    A101Theme {
        SummaryTotalDiscountItem(
            totalDiscount = "-3,85 TL",
            rotationState = 180f,
            isExpanded = true,
            totalDiscountAndPromotions = listOf(
                AppliedPromotion(
                    description = "İndirim",
                    discountStr = "3,85 TL",
                    promotionId = null,
                    type = "201"
                )
            ).toImmutableList()
        )
    }
}

/**
 * Renders "İndirim" with "-3,85 TL".
 */
@Preview
@Composable
private fun BasketSummaryAppliedPromotionItemPreview() {
    A101Theme {
        AppliedPromotionItem(
            description = "İndirim",
            discountedPrice = "3,85 TL"
        )
    }
}

/**
 * The fee "9,90 TL" renders as "-9,90 TL".
 */
@Preview
@Composable
private fun FreeServiceFeeItemPreview() {
    A101Theme {
        FreeServiceFeeItem(serviceFeeStr = "9,90 TL")
    }
}

/**
 * Three entries exceed the limit of two, so this exercises the 75 dp scrolling box with its
 * scrollbar.
 */
@Preview
@Composable
private fun AppliedDiscountPromotionListPreview() {
    A101Theme {
        AppliedDiscountAndPromotionsList(
            appliedPromotionList = listOf(
                AppliedPromotion(
                    description = "İndirim",
                    discountStr = "3,85 TL",
                    promotionId = null,
                    type = "201"
                ),
                AppliedPromotion(
                    description = "İndirim",
                    discountStr = "3,85 TL",
                    promotionId = null,
                    type = "202"
                ),
                AppliedPromotion(
                    description = "İndirim",
                    discountStr = "3,85 TL",
                    promotionId = null,
                    type = "203"
                )
            ).toImmutableList()
        )
    }
}
