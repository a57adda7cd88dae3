/*
 * Renders a product detail page in Jetpack Compose, along with the smaller pieces it is built
 * from: an image pager with badge overlays, a full-screen lightbox, variant selectors,
 * recommendation rows, a fixed price-and-basket bar and an added-to-basket sheet.
 * OnlineProductDetailRoute collects state and one-off effects from two Hilt view models. It turns
 * each effect into one of its navigation callbacks and passes both states down to
 * OnlineProductDetailScreen. The screen is driven by state: each dialog, popup and sheet stays up
 * while a flag in OnlineProductDetailViewState is set, and every user action, dismissals included,
 * goes back as an OnlineProductDetailEvent so the view model can clear that flag. parseCustomBadge
 * turns a marked-up badge string into the two text parts that HadiCustomBadge draws, and
 * onShareClick builds the text for sharing a product.
 */
package com.calrivik.android.ui.compose.online.product

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.util.Base64
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.Button
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Divider
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.invisibleToUser
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import coil.compose.AsyncImage
import com.calrivik.android.R
import com.calrivik.android.common.extensions.clearTurkishChars
import com.calrivik.android.core.designsystem.component.A101CategoryCard
import kotlinx.collections.immutable.toImmutableList
import com.calrivik.android.common.extensions.isAfterCurrentDate
import com.calrivik.android.common.extensions.newShare
import com.calrivik.android.common.extensions.pxToDp
import com.calrivik.android.common.extensions.shadow
import com.calrivik.android.common.extensions.visibility
import com.calrivik.android.core.designsystem.component.A101Divider
import com.calrivik.android.core.designsystem.component.A101ModalBottomSheet
import com.calrivik.android.core.designsystem.component.A101PageIndicatorVariant
import com.calrivik.android.core.designsystem.component.A101Text
import com.calrivik.android.core.designsystem.component.FailMessageBottomSheet
import com.calrivik.android.core.designsystem.component.LoadingContent
import com.calrivik.android.core.designsystem.component.SignInAlertDialog
import com.calrivik.android.data.local.model.NavigateStoreStockModel
import com.calrivik.android.data.remote.model.output.Product
import com.calrivik.android.data.remote.model.output.superapp.DynamicBadgeResponse
import com.calrivik.android.data.remote.model.output.superapp.ProductPromotionDTO
import com.calrivik.android.ui.compose.extensions.clickableWithoutRipple
import com.calrivik.android.ui.compose.extensions.errorMessage
import com.calrivik.android.ui.compose.extensions.errorTitle
import com.calrivik.android.ui.compose.online.addtobasket.AddToBasketEffect
import com.calrivik.android.ui.compose.online.addtobasket.AddToBasketEvent
import com.calrivik.android.ui.compose.online.addtobasket.AddToBasketScreen
import com.calrivik.android.ui.compose.online.addtobasket.AddToBasketViewModel
import com.calrivik.android.ui.compose.online.addtobasket.AddToBasketViewState
import com.calrivik.android.ui.compose.online.nearbystore.FeatureThatRequiresLocationPermission
import com.calrivik.android.ui.compose.online.nearbystore.LocationPermissionDialog

import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.launch

import java.util.Locale

/**
 * Lays sales channels out in one row with a thin vertical divider between neighbours, never after
 * the last one. For three channels the loop draws channel, divider, channel, divider, channel, and
 * an empty list gives an empty row.
 */
@Composable
fun SalesChannelList(
    channelList: ImmutableList<SalesChannel>,
    modifier: Modifier = Modifier
) {
    // IntrinsicSize.Min makes the row exactly as tall as its tallest channel, so each
    // fillMaxHeight divider stretches to that height rather than to whatever height the parent
    // allows.
    Row(
        modifier = modifier
            .height(IntrinsicSize.Min)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        channelList.forEachIndexed { index, channel ->
            A101ChannelIdentifier(
                salesChannel = channel
            )
            if (index < channelList.lastIndex) {
                Divider(
                    color = colorResource(id = R.color.light_gray),
                    modifier = Modifier
                        .padding(start = 8.dp, end = 8.dp)
                        .fillMaxHeight()
                        .width(1.dp),
                )
            }
        }
    }
}


/**
 * Shows one sales channel as a 16dp icon loaded from its iconUrl, followed by its text. The icon
 * has a null content description, so screen readers announce only the text.
 */
@Composable
fun A101ChannelIdentifier(
    salesChannel: SalesChannel,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        AsyncImage(
            model = salesChannel.iconUrl,
            contentDescription = null,
            modifier = Modifier.size(16.dp),
            contentScale = ContentScale.Fit
        )
        Spacer(modifier = Modifier.width(4.dp))
        Text(
            text = salesChannel.text,
            fontSize = 12.sp,
            color = colorResource(id = R.color.dark_gray)
        )
    }
}

/**
 * Draws a two-part badge: a green circular cap holding topPart and a purple rounded label holding
 * bottomPart, pulled up so the label overlaps the bottom of the cap. The parts normally come from
 * String.parseCustomBadge.
 */
@Composable
fun HadiCustomBadge(
    badgeInfo: ParsedBadgeInfo,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The 16dp bottom padding leaves empty green space at the foot of the circle, and the
        // label below is shifted up by exactly that 16dp to sit over it.
        Box(
            modifier = Modifier
                .background(
                    shape = CircleShape,
                    color = colorResource(id = R.color.hadi_green)
                )
                .clip(CircleShape)
                .padding(start = 4.dp, top = 2.dp, end = 4.dp, bottom = 16.dp),
            contentAlignment = Alignment.TopStart
        ) {
            A101Text(
                text = badgeInfo.topPart,
                color = Color.White,
                style = TextStyle(
                    fontSize = 8.sp,
                    fontWeight = FontWeight.Medium,
                    textAlign = TextAlign.Center
                )
            )
        }

        // offset only moves where the label is drawn, not where it is measured, so the Column
        // still reserves the label's original slot and 16dp of blank space remains under the
        // badge.
        Box(
            modifier = Modifier
                .offset(y = (-16).dp)
                .clip(RoundedCornerShape(8.dp))
                .background(
                    color = colorResource(id = R.color.hadi_purple)
                )
                .padding(start = 6.dp, top = 2.dp, end = 6.dp, bottom = 2.dp),
            contentAlignment = Alignment.TopStart
        ) {
            A101Text(
                text = badgeInfo.bottomPart,
                modifier = Modifier,
                color = Color.White,
                style = TextStyle(
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Medium,
                    textAlign = TextAlign.Center,
                    lineHeight = 14.sp
                )
            )
        }
    }
}

/**
 * Bottom bar with the price on the left and, on the right, either an add-to-basket button or a
 * minus/count/plus counter. The price side has three modes: a price that is not active yet shows
 * only priceWillActivateAt. Otherwise the old price is struck through when it differs from the
 * discounted one, and a stock message is added when both prices are empty.
 */
@Composable
fun ProductSummary(
    inStock: Boolean,
    quantity: Int,
    isCounterLoading: Boolean,
    stockStatusMessage: String?,
    addToCartButtonEnabled: Boolean,
    isIncreaseProductQuantityButtonEnabled: Boolean,
    onAddToCartClick: () -> Unit,
    onRemoveFromCartClick: () -> Unit,
    price: String,
    discountedPrice: String,
    promotions: ImmutableList<ProductPromotionDTO?>?,
    modifier: Modifier = Modifier,
    priceWillActivateAtUnixTime: Long? = null,
    priceWillActivateAt: String? = null
) {
    // Kept for the semantics block below. That lambda is not composable, so stringResource cannot
    // be called there and the description is read with context.getString instead.
    val context = LocalContext.current

    Box(
        modifier = modifier
            .background(Color.Transparent)
            .shadow(
                Color.Black.copy(alpha = 0.1f),
                16.dp,
                10.dp,
                modifier = Modifier
            )
            .clip(RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp))
            .background(Color.White, RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp))
    ) {
        Row(
            modifier = Modifier
                .fillMaxSize()
                .padding(16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Row(
                modifier = Modifier.weight(1f),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The future-price text wins only when all three conditions hold: the display text
                // is non-empty, a timestamp exists and isAfterCurrentDate is true for it. Once
                // that time passes, the same state falls through to the normal price display at
                // the next recomposition.
                if (!priceWillActivateAt.isNullOrEmpty() && priceWillActivateAtUnixTime != null && priceWillActivateAtUnixTime.isAfterCurrentDate()
                ) {
                    Text(
                        text = priceWillActivateAt.orEmpty(),
                        fontSize = 12.sp,
                        color = colorResource(id = R.color.dark_gray),
                        fontFamily = FontFamily(Font(R.font.tt_fors_medium))
                    )
                } else {
                    // Prices are compared as display strings, so the struck-through old price
                    // appears whenever the two texts differ in any character, formatting included.
                    if (price != discountedPrice) {
                        Text(
                            text = price,
                            modifier = Modifier.semantics { contentDescription = price },
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Medium,
                            fontFamily = FontFamily(Font(R.font.tt_fors_medium, FontWeight.Medium)),
                            textDecoration = TextDecoration.LineThrough,
                            color = colorResource(id = R.color.dark_black)
                        )
                        Spacer(modifier = Modifier.width(8.dp))
                    }

                    // Starts as dark black and may be changed by the loop below. It is only used
                    // when the price has no discount.
                    var priceTextColor = colorResource(id = R.color.dark_black)

                    // The last promotion decides the color
                    promotions?.forEach { priceNote ->
                        priceTextColor = if (priceNote?.name == "aldin-aldin") {
                            // For promotions [a named "aldin-aldin", b named anything else] the
                            // color ends up dark black, and reversing the order gives red. A null
                            // entry also resets the color to dark black, and a null or empty list
                            // leaves the starting color.
                            colorResource(id = R.color.red)
                        } else {
                            colorResource(id = R.color.dark_black)
                        }
                    }
                    // The large price is red whenever a discount exists. Only an undiscounted
                    // price takes priceTextColor, so the "aldin-aldin" check matters only when
                    // price equals discountedPrice.
                    Text(
                        text = discountedPrice,
                        modifier = Modifier.semantics { contentDescription = discountedPrice },
                        fontSize = 20.sp,
                        fontWeight = FontWeight.Medium,
                        fontFamily = FontFamily(Font(R.font.tt_fors_medium, FontWeight.Medium)),
                        color = if (price == discountedPrice) {
                            priceTextColor
                        } else {
                            colorResource(id = R.color.red)
                        }
                    )

                    // Shown only when there is no price at all, meaning both strings are empty.
                    // The caller produces that when the selected variant or its prices are null.
                    // Empty prices also keep the add button disabled below.
                    if (stockStatusMessage != null && price.isEmpty() && discountedPrice.isEmpty()) {
                        Text(
                            text = stockStatusMessage,
                            fontSize = 12.sp,
                            color = colorResource(id = R.color.dark_gray),
                            fontFamily = FontFamily(Font(R.font.tt_fors_medium))
                        )
                    }
                }
            }

            // Swaps the right-hand control with a cross-fade. A positive quantity shows the
            // counter, while zero or a negative value shows the add button; going from 0 to 1
            // after the first add switches the button to the counter.
            AnimatedContent(
                targetState = quantity > 0,
                transitionSpec = { fadeIn() togetherWith fadeOut() },
                label = "item_count"
            ) { isVisible ->
                if (isVisible) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        // Minus is blocked only while a count change is in flight. It stays
                        // enabled at quantity 1, so what removing the last item does is left to
                        // the caller.
                        IconButton(
                            onClick = onRemoveFromCartClick,
                            enabled = !isCounterLoading
                        ) {
                            Text(text = "-")
                        }
                        // The spinner replaces the number during a change, so a stale count is not
                        // shown as current.
                        if (isCounterLoading) {
                            CircularProgressIndicator(modifier = Modifier.size(16.dp))
                        } else {
                            Text(text = quantity.toString())
                        }
                        // Plus needs both the caller's permission flag and no pending count
                        // change.
                        IconButton(
                            onClick = onAddToCartClick,
                            enabled = isIncreaseProductQuantityButtonEnabled && !isCounterLoading
                        ) {
                            Text(text = "+")
                        }
                    }
                } else {
                    // Uses the same future-price test as the price side, so the button cannot add
                    // a product whose price is not active yet.
                    val willComeSoon = !priceWillActivateAt.isNullOrEmpty() &&
                            priceWillActivateAtUnixTime != null &&
                            priceWillActivateAtUnixTime.isAfterCurrentDate()
                    // All four conditions must hold: in stock, enabled by the caller, no pending
                    // price activation and a non-empty price. The click goes through the same
                    // onAddToCartClick as the plus button.
                    Button(
                        onClick = onAddToCartClick,
                        enabled = inStock && addToCartButtonEnabled && !willComeSoon && price.isNotEmpty(),
                        modifier = Modifier.semantics {
                            contentDescription = context.getString(R.string.add_to_basket)
                        }
                    ) {
                        Text(text = stringResource(R.string.add_to_basket))
                    }
                }
            }
        }
    }
}

/**
 * Shows a row of 56dp image thumbnails for choosing a variant, with the chosen option's title in
 * bold after the group title. It keeps no selection of its own: the blue border and the bold title
 * follow initialVariantOption. A click only calls onVariantSelect, so the highlight moves only
 * when the caller passes a new option.
 */
@Composable
fun ImageVariableSelector(
    title: String,
    variantList: ImmutableList<VariantOption>,
    onVariantSelect: (VariantOption) -> Unit,
    modifier: Modifier = Modifier,
    initialVariantOption: VariantOption? = null
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = buildAnnotatedString {
                append("$title: ")
                // The annotation, with tag and value "variant", wraps only the selected title;
                // nothing in this function reads it back.
                pushStringAnnotation(tag = "variant", annotation = "variant")
                withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
                    // With no selection the text ends right after "title: ".
                    append(initialVariantOption?.title ?: "")
                }
                pop()
            },
            modifier = Modifier.padding(start = 16.dp),
            fontFamily = FontFamily(Font(R.font.tt_fors_regular)),
            color = colorResource(id = R.color.black)
        )

        Spacer(modifier = Modifier.height(8.dp))

        LazyRow(
            modifier = Modifier.fillMaxWidth(),
            contentPadding = PaddingValues(horizontal = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            items(variantList) { variant ->
                val isSelected = variant == initialVariantOption
                // Selection is matched with ==, so VariantOption equality decides which thumbnail
                // gets the blue border.
                AsyncImage(
                    model = variant.imageUrl,
                    contentDescription = variant.title,
                    modifier = Modifier
                        .size(56.dp)
                        .border(
                            width = 1.dp,
                            color = colorResource(id = if (isSelected) R.color.blue else R.color.light_gray),
                            shape = RoundedCornerShape(8.dp)
                        )
                        .clickableWithoutRipple { onVariantSelect(variant) },
                    contentScale = ContentScale.Fit
                )
            }
        }
    }
}

/**
 * Text-chip version of the variant selector. Unlike ImageVariableSelector it keeps its own
 * selection, so a click highlights at once without waiting for the caller.
 * preSelectedVariantOption wins over initialVariantOption, and which of the two was used decides
 * which callback reports the starting choice.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun TextVariableSelector(
    title: String,
    variantList: ImmutableList<VariantOption>,
    onVariantSelect: (VariantOption) -> Unit,
    initializeSelectAction: (VariantOption) -> Unit,
    modifier: Modifier = Modifier,
    initialVariantOption: VariantOption? = null,
    preSelectedVariantOption: VariantOption? = null
) {

    // Seeded once from the two inputs; later changes to them reach this state only through the
    // effect below.
    var selectedVariantOption by remember {
        mutableStateOf(preSelectedVariantOption ?: initialVariantOption)
    }
    // Runs on first composition and again whenever either input changes, which overwrites any
    // option the user clicked. A pre-selected option is reported through initializeSelectAction;
    // otherwise the initial option goes to onVariantSelect, and with both null nothing is
    // reported. Example: pre null and initial M selects M and calls onVariantSelect(M) on entry,
    // while pre L calls initializeSelectAction(L) instead.
    LaunchedEffect(preSelectedVariantOption, initialVariantOption) {
        selectedVariantOption = preSelectedVariantOption ?: initialVariantOption
        selectedVariantOption?.let { option ->
            if (preSelectedVariantOption != null) {
                initializeSelectAction(option)
            } else {
                onVariantSelect(option)
            }
        }
    }
    // invisibleToUser removes the whole selector, chips included, from what screen readers
    // announce.
    Column(
        modifier = modifier.semantics { invisibleToUser() },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = buildAnnotatedString {
                append("$title: ")
                pushStringAnnotation(tag = "variant", annotation = "variant")
                withStyle(SpanStyle(fontWeight = FontWeight.Medium)) {
                    append(selectedVariantOption?.title ?: "")
                }
                pop()
            },
            modifier = Modifier.padding(start = 16.dp)
        )

        Spacer(modifier = Modifier.height(8.dp))

        LazyRow(
            modifier = Modifier.fillMaxWidth(),
            contentPadding = PaddingValues(horizontal = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            items(variantList) { variant ->
                val isSelected = variant == selectedVariantOption
                Text(
                    text = variant.title.orEmpty(),
                    color = colorResource(id = R.color.black),
                    modifier = Modifier
                        .border(
                            width = 1.dp,
                            color = colorResource(id = if (isSelected) R.color.blue else R.color.light_gray),
                            shape = RoundedCornerShape(8.dp)
                        )
                        .clickableWithoutRipple {
                            // Local state is set before the callback, so the chip turns blue even
                            // if the caller ignores the event.
                            selectedVariantOption = variant
                            onVariantSelect(variant)
                        }
                        .padding(horizontal = 12.dp, vertical = 8.dp)
                )
            }
        }
    }
}

/**
 * A titled horizontal row of product cards with an optional "see all" link on the title line. Each
 * card's favorite state comes from favList by product id. The click callbacks receive product ids,
 * with a missing id passed as an empty string.
 */
@Composable
fun ProductListSection(
    title: String?,
    recommendationProducts: ImmutableList<Product>,
    favList: ImmutableList<String>,
    onProductClick: (String) -> Unit,
    onFavoriteClick: (String, Boolean) -> Unit,
    modifier: Modifier = Modifier,
    backgroundColor: Color = colorResource(id = R.color.ultra_light_gray),
    recommendationType: ((String, String) -> Unit)? = { _, _ -> },
    navigateToStoreStock: (() -> Unit)? = {},
    offsetHorizontal: Dp = 16.dp,
    isVisibilitySeeAll: Boolean = false
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The see-all row and the title are siblings in a Box, aligned to the right and left ends
        // of the same area, so they overlap in height instead of stacking. The Spacer here only
        // gives the Box a 16dp minimum height.
        Box {
            Row(
                modifier = Modifier
                    .padding(
                        start = offsetHorizontal,
                        end = offsetHorizontal,
                        bottom = 6.dp
                    )
                    .align(Alignment.CenterEnd)
                    .visibility(isVisibilitySeeAll)
                    .clickableWithoutRipple {
                        // A null navigateToStoreStock makes the tap do nothing.
                        navigateToStoreStock?.invoke()
                    },
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                A101Text(
                    text = stringResource(R.string.see_all),
                    style = TextStyle(
                        fontSize = 12.sp,
                        fontFamily = FontFamily(Font(R.font.tt_fors_medium))
                    ),
                )

                Icon(
                    imageVector = ImageVector.vectorResource(R.drawable.ic_chevron_blue),
                    contentDescription = stringResource(R.string.cd_see_all_icon),
                    tint = colorResource(id = R.color.blue)
                )
            }
            Spacer(modifier = Modifier.height(16.dp))
            // A null title leaves only the see-all row. The title's contentDescription repeats its
            // own text.
            if (title != null) {
                A101Text(
                    text = title,
                    modifier = Modifier
                        .fillMaxWidth()
                        .align(Alignment.CenterStart)
                        .padding(start = offsetHorizontal, end = offsetHorizontal, bottom = 12.dp)
                        .semantics {
                            contentDescription = title
                        },
                    color = colorResource(id = R.color.black),
                    style = TextStyle(
                        fontSize = 14.sp,
                        fontFamily = FontFamily(Font(R.font.tt_fors_medium))
                    )
                )
            }
        }
        LazyRow(
            modifier = Modifier
                .fillMaxWidth()
                .background(backgroundColor),
            contentPadding = PaddingValues(
                start = offsetHorizontal,
                end = offsetHorizontal,
                bottom = 16.dp
            ),
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // Each card gets the first image whose imageType is "product" (an empty URL if none),
            // the normal and discounted price strings, the non-null promotions and the dynamic
            // badges. isUnavailable is true only when inStock is exactly false, so an unknown
            // stock status shows as available. The favorite click passes the current state, for
            // example true for a product already in favList, and leaves the toggle to the caller.
            items(recommendationProducts) { product ->
                A101CategoryCard(
                    onClick = { onProductClick(product.id.orEmpty()) },
                    onFavClick = { onFavoriteClick(product.id.orEmpty(), favList.contains(product.id.orEmpty())) },
                    image = product.images?.firstOrNull { it.imageType == "product" }?.url.orEmpty(),
                    name = product.attributes?.name.orEmpty(),
                    normalStr = product.price?.normalStr.orEmpty(),
                    discountedStr = product.price?.discountedStr.orEmpty(),
                    isLarge = false,
                    isFavorite = favList.contains(product.id.orEmpty()),
                    showFavorite = true,
                    promotions = product.promotions?.filterNotNull()?.toImmutableList(),
                    expiryDate = product.attributes?.priceWillActivateAtUnixTime,
                    isUnavailable = product.inStock == false,
                    badges = product.dynamicBadges?.toImmutableList()
                )
            }
        }
    }
}

/**
 * A square image pager for the selected variant, with badges laid over it. A local-product badge
 * sits at the bottom end, a new-product badge at the bottom start, and promotion and free-cargo
 * images are stacked at the top end. A page indicator is added only for more than one image, and
 * tapping an image reports its page index.
 */
@Composable
fun ProductImagePager(
    images: ImmutableList<String?>,
    localProductBadge: String,
    onImageClick: (Int) -> Unit,
    modifier: Modifier = Modifier,
    marketPromotionDrawable: ProductPromotion? = null,
    variant: VariantItem? = null,
    freeCargoMessage: ProductPromotion? = null,
    promotions: ImmutableList<DynamicBadgeResponse>? = null,
    hadiCampaignExpiryDate: String? = null
) {
    // Keying on the list discards the pager state whenever a different image list arrives, such as
    // after a variant switch. Paging then restarts at page 0 and the page count is read from the
    // new list.
    val pagerState = key(images) {
        rememberPagerState(initialPage = 0) { images.size }
    }
    // One flag covers every page: the first image that loads turns the spinner off on all pages,
    // and nothing turns it back on while this composable stays in the composition.
    var shouldShowImageBoxIndicator by remember { mutableStateOf(true) }
    Box(modifier = modifier) {
        Column(
            modifier = Modifier.fillMaxSize(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            HorizontalPager(
                state = pagerState,
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(1f)
            ) { page ->
                Box(modifier = Modifier.fillMaxSize()) {
                    AsyncImage(
                        model = images[page],
                        contentDescription = null,
                        modifier = Modifier
                            .fillMaxSize()
                            .clickableWithoutRipple { onImageClick(page) },
                        contentScale = ContentScale.Fit,
                        onSuccess = { shouldShowImageBoxIndicator = false }
                    )
                    if (shouldShowImageBoxIndicator) {
                        CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
                    }
                }
            }

            // currentPage modulo size maps the page to a dot index; since the page count equals
            // images.size, the index stays between 0 and size - 1.
            if (images.size > 1) {
                A101PageIndicatorVariant(
                    pageCount = images.size,
                    selectedIndex = pagerState.currentPage % images.size,
                    modifier = Modifier
                        .padding(16.dp)
                        .height(10.dp),
                    state = pagerState,
                    dotSize = 6.dp,
                    spaceBetweenDots = 8.dp
                )
            }
            A101Divider(
                modifier = Modifier.fillMaxWidth()
            )
        }

        // An empty string means no local-product badge; any other value is used directly as the
        // image model.
        if (localProductBadge.isNotEmpty()) {
            Column(
                modifier = Modifier
                    .align(Alignment.BottomEnd)
                    .padding(16.dp)
            ) {
                AsyncImage(
                    model = localProductBadge,
                    contentDescription = null,
                    modifier = Modifier
                        .width(59.dp)
                        .height(25.dp),
                    contentScale = ContentScale.Fit
                )
            }
        }

        if (variant != null) {
            val newProductBadge = variant.newProductBadge
            if (!newProductBadge.isNullOrEmpty()) {
                Column(
                    modifier = Modifier
                        .align(Alignment.BottomStart)
                        .padding(16.dp)
                ) {
                    // Only badges whose id contains "yeniUrun" qualify, and break stops at the
                    // first match, so at most one is drawn even if several match.
                    for (badge in newProductBadge) {
                        if (badge.id.contains("yeniUrun")) {
                            AsyncImage(
                                model = badge.url,
                                contentDescription = null,
                                modifier = Modifier
                                    .width(70.dp)
                                    .height(22.dp),
                                contentScale = ContentScale.Fit
                            )
                            break
                        }
                    }
                }
            }
        }

        Column(
            modifier = Modifier
                .align(Alignment.TopEnd)
                .padding(end = 16.dp)
        ) {
            // Both top-end images carry an empty click handler, which takes taps landing on them
            // so those taps do not reach the image's onImageClick underneath.
            if (marketPromotionDrawable != null) {
                AsyncImage(
                    model = marketPromotionDrawable.url,
                    contentDescription = null,
                    modifier = Modifier
                        .size(80.dp)
                        .clickableWithoutRipple { },
                    contentScale = ContentScale.Fit
                )
            }

            if (freeCargoMessage != null) {
                AsyncImage(
                    model = freeCargoMessage.url,
                    contentDescription = null,
                    modifier = Modifier
                        .size(80.dp)
                        .clickableWithoutRipple { },
                    contentScale = ContentScale.Fit
                )
            }
        }
    }
}

/**
 * A full-screen image viewer. It combines a pager over the images, a strip of 56dp thumbnails that
 * jump to their page, a dot indicator when there is more than one image, and a close button that
 * calls onBackClick. With isBase64 each entry is decoded from Base64 into bytes before it reaches
 * the image loader; otherwise the entry is passed as is.
 */
@Composable
fun LightBoxPager(
    images: ImmutableList<String?>,
    onBackClick: () -> Unit,
    modifier: Modifier = Modifier,
    initialPage: Int = 0,
    isBase64: Boolean = false
) {
    // The pager starts at page 0, and the effect below moves it to initialPage once after first
    // composition. A later change of initialPage is ignored because the effect is keyed on Unit.
    val pagerState = rememberPagerState(initialPage = 0) { images.size }
    val coroutineScope = rememberCoroutineScope()
    val lazyListState = rememberLazyListState()

    LaunchedEffect(Unit) {
        pagerState.scrollToPage(initialPage)
    }

    Box(modifier = modifier) {
        Column {
            HorizontalPager(
                state = pagerState,
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
            ) { page ->
                val image = images[page]
                AsyncImage(
                    model = if (isBase64) image?.let { Base64.decode(it, Base64.DEFAULT) } else image,
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.Fit
                )
            }
            Column(
                modifier = Modifier.fillMaxWidth(),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                LazyRow(
                    modifier = Modifier.fillMaxWidth(),
                    contentPadding = PaddingValues(horizontal = 8.dp),
                    horizontalArrangement = Arrangement.spacedBy(14.dp)
                ) {
                    // Thumbnails and pager share pagerState, so the thumbnail for currentPage gets
                    // the blue border and follows swipes as well as taps.
                    itemsIndexed(images) { index, image ->
                        AsyncImage(
                            model = if (isBase64) image?.let { Base64.decode(it, Base64.DEFAULT) } else image,
                            contentDescription = null,
                            modifier = Modifier
                                .size(56.dp)
                                .border(
                                    width = 1.dp,
                                    color = colorResource(
                                        id = if (pagerState.currentPage == index) R.color.blue else R.color.light_gray
                                    ),
                                    shape = RoundedCornerShape(8.dp)
                                )
                                .clickableWithoutRipple {
                                    // animateScrollToPage suspends, so the tap launches it in the
                                    // composition's coroutine scope; a second tap starts a new
                                    // animation toward the newer index.
                                    coroutineScope.launch { pagerState.animateScrollToPage(index) }
                                },
                            contentScale = ContentScale.Fit
                        )
                    }
                }

                if (images.size > 1) {
                    A101PageIndicatorVariant(
                        pageCount = images.size,
                        selectedIndex = pagerState.currentPage % images.size,
                        modifier = Modifier
                            .padding(16.dp)
                            .height(10.dp),
                        state = pagerState,
                        dotSize = 6.dp,
                        spaceBetweenDots = 8.dp
                    )
                } else {
                    // Keeps the same bottom gap when no indicator is shown.
                    Spacer(modifier = Modifier.height(16.dp))
                }
            }
        }
        // Drawn last in the Box, so the close button sits above the pager at the top end.
        Image(
            imageVector = ImageVector.vectorResource(R.drawable.ic_close_bg),
            contentDescription = null,
            modifier = Modifier
                .padding(top = 10.dp, end = 16.dp)
                .align(Alignment.TopEnd)
                .clip(CircleShape)
                .clickableWithoutRipple(onBackClick)
        )
    }
}

/**
 * The sheet shown after a product is added. It holds the product title, continue-shopping and
 * see-basket buttons, and up to two recommendation rows, each shown only when its list is
 * non-empty.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AddedToBasketModalSheet(
    productTitle: String,
    boughtTogetherProducts: ImmutableList<Product>,
    similarProducts: ImmutableList<Product>,
    favList: ImmutableList<String>,
    onDismiss: () -> Unit,
    continueToShopping: () -> Unit,
    navigateToBasket: () -> Unit,
    onFavoriteClick: (String, Boolean) -> Unit,
    navigateToProductDetail: (String) -> Unit,
    viewState: OnlineProductDetailViewState,
    onAddToBasket: () -> Unit,
    onRemoveBasket: () -> Unit,
    onProductClick: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    // skipPartiallyExpanded is true when either list has products, so the sheet opens fully
    // expanded to show them. With both lists empty it can rest half expanded.
    val sheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = boughtTogetherProducts.isNotEmpty() || similarProducts.isNotEmpty()
    )

    A101ModalBottomSheet(
        onDismissRequest = onDismiss,
        modifier = Modifier,
        sheetState = sheetState
    ) {
        Column(modifier = modifier.fillMaxWidth()) {
            Text(
                text = productTitle,
                modifier = Modifier.padding(horizontal = 16.dp),
                color = colorResource(id = R.color.black)
            )
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                OutlinedButton(
                    onClick = continueToShopping,
                    modifier = Modifier.weight(1f)
                ) {
                    Text(text = stringResource(R.string.continue_shopping))
                }
                Button(
                    onClick = navigateToBasket,
                    modifier = Modifier.weight(1f)
                ) {
                    Text(text = stringResource(R.string.see_basket))
                }
            }
            // The bought-together row sends clicks to navigateToProductDetail, while the similar
            // row sends them to onProductClick, so the two rows can lead to different places.
            if (boughtTogetherProducts.isNotEmpty()) {
                ProductListSection(
                    title = stringResource(R.string.bought_together),
                    recommendationProducts = boughtTogetherProducts,
                    favList = favList,
                    onProductClick = navigateToProductDetail,
                    onFavoriteClick = onFavoriteClick
                )
            }
            if (similarProducts.isNotEmpty()) {
                ProductListSection(
                    title = stringResource(R.string.similar_products),
                    recommendationProducts = similarProducts,
                    favList = favList,
                    onProductClick = onProductClick,
                    onFavoriteClick = onFavoriteClick
                )
            }
        }
    }
}

/**
 * Parses badge markup into ParsedBadgeInfo by trying three patterns in order and returning the
 * first match. All share the frame "$$top$$&&...&&". Pattern 1 is "*main*", pattern 2 is
 * "*main*\nsecond" and pattern 3 is "prefix\n*main*", where \n is a literal backslash followed by
 * n. Text that matches none gives ParsedBadgeInfo with its default values.
 */
fun String.parseCustomBadge(): ParsedBadgeInfo {
    // Pattern 1 needs "*&&" right after the main text, so text after the closing star falls
    // through to the later patterns. The groups are lazy and the dot does not match real line
    // breaks, so the markup must use the two-character \n rather than an actual newline.
    val pattern1 = Regex("\\$\\$(.*?)\\$\\$&&\\*(.*?)\\*\\&\\&")
    val match1 = pattern1.find(this)

    if (match1 != null) {
        // Example: "$$Top\nLine$$&&*50%*&&" gives topPart "Top", a line break and "Line", with
        // bottomPart "50%" at 16sp extra bold. Only this pattern also turns \n inside the main
        // text into line breaks.
        val (firstText, mainText) = match1.destructured
        return ParsedBadgeInfo(
            topPart = firstText.replace("\\n", "\n"),
            bottomPart = buildAnnotatedString {
                withStyle(
                    SpanStyle(
                        fontSize = 16.sp,
                        fontWeight = FontWeight.ExtraBold
                    )
                ) {
                    append(mainText.replace("\\n", "\n"))
                }
            }
        )
    }

    // The "\\\\n" in the source becomes the regex \\n, which matches a backslash followed by n,
    // the same two characters the replace calls convert.
    val pattern2 = Regex("\\$\\$(.*?)\\$\\$&&\\*(.*?)\\*\\\\n(.*?)\\&\\&")
    val match2 = pattern2.find(this)

    if (match2 != null) {
        // Example: "$$A$$&&*B*\nC&&" gives topPart "A" and a bottom of "B" at 16sp extra bold, a
        // real line break, then "C" at 12sp with tightened letter spacing. B and C are appended as
        // captured, without \n replacement.
        val (firstText, mainText, secondText) = match2.destructured
        return ParsedBadgeInfo(
            topPart = firstText.replace("\\n", "\n"),
            bottomPart = buildAnnotatedString {
                withStyle(SpanStyle(fontSize = 16.sp, fontWeight = FontWeight.ExtraBold)) {
                    append(mainText)
                }
                append("\n")
                withStyle(SpanStyle(fontSize = 12.sp, letterSpacing = (-0.5).sp)) {
                    append(secondText)
                }
            }
        )
    }

    val pattern3 = Regex("\\$\\$(.*?)\\$\\$&&(.*?)\\\\n\\*(.*?)\\*\\&\\&")
    val match3 = pattern3.find(this)

    if (match3 != null) {
        // Example: "$$X\nY$$&&P\n*M*&&" gives topPart X, a line break, then Y. The bottom is the
        // small prefix P, a line break and M at 16sp extra bold, the mirror of pattern 2.
        val (firstText, prefixText, mainText) = match3.destructured
        return ParsedBadgeInfo(
            topPart = firstText.replace("\\n", "\n"),
            bottomPart = buildAnnotatedString {
                withStyle(SpanStyle(fontSize = 12.sp, letterSpacing = (-0.5).sp)) {
                    append(prefixText)
                }
                append("\n")
                withStyle(SpanStyle(fontSize = 16.sp, fontWeight = FontWeight.ExtraBold)) {
                    append(mainText)
                }
            }
        )
    }

    // Reached when no pattern matches, including for an empty string.
    return ParsedBadgeInfo()
}

/**
 * The entry point that wires the screen to its two view models. It collects their state with
 * lifecycle awareness and turns each one-off effect into a call to one of the navigation callbacks
 * passed in. It then hands both states and both event handlers to OnlineProductDetailScreen inside
 * LoadingContent.
 */
@Composable
fun OnlineProductDetailRoute(
    navigateBack: () -> Unit,
    navigateToProductTab: (productType: Int, cardId: String) -> Unit,
    navigateToStoreStock: (navigateStoreStockModel: NavigateStoreStockModel) -> Unit,
    navigateToSignIn: () -> Unit,
    navigateToBasket: () -> Unit,
    navigateToOtvInformation: (id: String) -> Unit,
    navigateToKurbanForm: (sku: String, pImage: String) -> Unit,
    navigateToProductDetail: (id: String, name: String) -> Unit,
    navigateToProductList: (path: String, filter: String) -> Unit,
    navigateToCategories: (path: String) -> Unit,
    copilotViewModel: OnlineProductDetailViewModel = hiltViewModel(),
    addToBasketViewModel: AddToBasketViewModel = hiltViewModel()
) {
    val state by copilotViewModel.state.collectAsStateWithLifecycle()
    val addToBasketViewState by addToBasketViewModel.state.collectAsStateWithLifecycle()

    val context = LocalContext.current

    // `state` is a delegated property, so the share branch reads the state as it is when the
    // effect arrives, not as it was when collection started.
    LaunchedEffect(copilotViewModel.effect) {
        // Keyed on the flow object, so collection starts once and restarts only if the view model
        // exposes a different flow. Product tabs receive the effect type's enum ordinal, so
        // reordering that enum changes the number sent. A brand opens the product list with the
        // fixed path "Marka" and the brand id as filter, a missing recommendedCode becomes an
        // empty string, and unlisted effects fall to else and are dropped.
        copilotViewModel.effect.collect { effect ->
            when (effect) {
                is OnlineProductDetailEffect.Back -> navigateBack()
                is OnlineProductDetailEffect.NavigateToProductTabs ->
                    navigateToProductTab(effect.type.ordinal, effect.productId)
                is OnlineProductDetailEffect.NavigateToStoreStock -> navigateToStoreStock(effect.navigateStoreStockModel)
                is OnlineProductDetailEffect.NavigateToOtvInformation -> navigateToOtvInformation(effect.productId)
                is OnlineProductDetailEffect.NavigateToKurbanForm -> navigateToKurbanForm(effect.type, effect.instanceId)
                is OnlineProductDetailEffect.NavigateToCategories -> navigateToCategories(effect.deepLinkUrl)
                is OnlineProductDetailEffect.NavigateToBasket -> navigateToBasket()
                is OnlineProductDetailEffect.NavigateToBrand ->
                    navigateToProductList("Marka", effect.brandId)
                is OnlineProductDetailEffect.NavigateToProductDetail ->
                    navigateToProductDetail(effect.productId, effect.recommendedCode.orEmpty())
                is OnlineProductDetailEffect.NavigateToSignIn -> navigateToSignIn()
                is OnlineProductDetailEffect.GoToShare -> onShareClick(
                    state.selectedVariantItem?.name.orEmpty(),
                    state.selectedVariantItem?.id.orEmpty(),
                    state.selectedVariantItem?.url.orEmpty(),
                    context
                )
                else -> Unit
            }
        }
    }

    // A second collector, for the add-to-basket view model. Its basket, detail, OTV and Kurban
    // effects reuse the same callbacks as the main effects, and any other effect is ignored.
    LaunchedEffect(addToBasketViewModel.effect) {
        addToBasketViewModel.effect.collect { effect ->
            when (effect) {
                is AddToBasketEffect.NavigateToBasket -> navigateToBasket()
                is AddToBasketEffect.NavigateToDetail -> navigateToProductDetail(effect.id, effect.personaRecommendedCode.orEmpty())
                is AddToBasketEffect.NavigateToOtvInformation -> navigateToOtvInformation(effect.productId)
                is AddToBasketEffect.NavigateToKurbanForm -> navigateToKurbanForm(effect.type, effect.instanceId)
                else -> Unit
            }
        }
    }

    // LoadingContent gets the loading flag together with the full screen as its content.
    LoadingContent(state.loading) {
        OnlineProductDetailScreen(
            viewState = state,
            addToBasketViewState = addToBasketViewState,
            onAddToBasketEvent = addToBasketViewModel::onEvent,
            onViewEvent = copilotViewModel::onEvent
        )
    }
}

/**
 * A stateless page built from both view states. It layers the add-to-basket screen, a lightbox
 * popup, a sign-in dialog, a failure sheet, an info sheet and the added-to-basket sheet over a
 * scrolling list. That list sits between a translucent top bar and the fixed ProductSummary. Local
 * state covers only location permission and measured bar heights; everything else is read from
 * viewState and changed by sending events.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun OnlineProductDetailScreen(
    viewState: OnlineProductDetailViewState,
    addToBasketViewState: AddToBasketViewState,
    onAddToBasketEvent: (event: AddToBasketEvent) -> Unit,
    onViewEvent: (event: OnlineProductDetailEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    val context = LocalContext.current

    // Set only by the store-stock button when permission is missing, and cleared by the dialog's
    // own callbacks; nothing in viewState controls it.
    var showLocationPermissionDialog by remember { mutableStateOf(false) }

    // Mirrors the result reported by FeatureThatRequiresLocationPermission below. It starts false,
    // so a tap before that result arrives shows the dialog.
    var isLocationPermissionGranted by remember { mutableStateOf(false) }

    // Used only for the info sheet; skipPartiallyExpanded makes it open fully.
    val sheetModal = rememberModalBottomSheetState(
        skipPartiallyExpanded = true
    )

    // Keyed on Unit, so the screen event is sent once each time the screen enters the composition,
    // not on every recomposition.
    LaunchedEffect(Unit) {
        onViewEvent(OnlineProductDetailEvent.FirebaseSendScreenEvent)
    }

    // Runs on entry and again whenever the selected variant's name changes, so switching between
    // two variants with the same name sends no new event.
    LaunchedEffect(viewState.selectedVariantItem?.name) {
        onViewEvent(OnlineProductDetailEvent.OnWawLabsProductViewEvent)
    }

    AddToBasketScreen(
        viewState = addToBasketViewState,
        onViewEvent = onAddToBasketEvent
    )

    if (viewState.showProductImageDialog) {
        // getTop returns pixels and IntOffset is in pixels, so the popup is pushed down by exactly
        // the top system bar inset without any dp conversion.
        val statusBarHeight = WindowInsets.systemBars.getTop(LocalDensity.current)
        // Outside taps are ignored and back press dismisses the popup. Both dismiss paths, like
        // the lightbox close button, send ProductImageDialogDismiss so the view model can clear
        // showProductImageDialog.
        Popup(
            alignment = Alignment.TopCenter,
            offset = IntOffset(0, statusBarHeight),
            onDismissRequest = {
                onViewEvent(OnlineProductDetailEvent.ProductImageDialogDismiss)
            },
            properties = PopupProperties(
                focusable = true,
                dismissOnBackPress = true,
                dismissOnClickOutside = false,
                excludeFromSystemGesture = true
            )
        ) {
            // The lightbox opens on selectedProductImage, the index reported by the pager's image
            // click, or on page 0 when none is set.
            LightBoxPager(
                images = viewState.selectedVariantItem?.productImageUrlList.orEmpty().toImmutableList(),
                onBackClick = { onViewEvent(OnlineProductDetailEvent.ProductImageDialogDismiss) },
                modifier = Modifier
                    .fillMaxSize()
                    .background(Color.White),
                initialPage = viewState.selectedProductImage ?: 0
            )
        }
    }

    // Like the overlays below, this stays visible while its flag is true. Its callbacks only send
    // events, so it closes only when the view model clears the flag.
    if (viewState.showBasketPopup) {
        SignInAlertDialog(
            onDismiss = { onViewEvent(OnlineProductDetailEvent.CloseBasketPopup) },
            onSignIn = { onViewEvent(OnlineProductDetailEvent.OnSignInClick) },
            modifier = Modifier
        )
    }

    if (viewState.isShowFail) {
        // errorTitle and errorMessage receive values that are null when friendlyMessage is null.
        FailMessageBottomSheet(
            title = viewState.friendlyMessage?.title.errorTitle(),
            message = viewState.friendlyMessage?.message.errorMessage(),
            onDismiss = { onViewEvent(OnlineProductDetailEvent.OnFailModalDismiss) }
        )
    }

    if (viewState.showInfoModal) {
        A101ModalBottomSheet(
            onDismissRequest = { onViewEvent(OnlineProductDetailEvent.OnInfoInsuranceModalDismiss) },
            sheetState = sheetModal
        ) {
            Text(
                text = viewState.infoDesc,
                modifier = Modifier.padding(16.dp),
                color = colorResource(id = R.color.black)
            )
        }
    }

    // Continue shopping and dismiss send the same OnProductModalDismiss event, and the sheet's
    // product-detail callback is wired to OnProductClick.
    if (viewState.showProductModal) {
        AddedToBasketModalSheet(
            productTitle = viewState.selectedVariantItem?.name.orEmpty(),
            boughtTogetherProducts = viewState.boughtTogetherProducts,
            similarProducts = viewState.similarProducts,
            favList = viewState.favorites,
            onDismiss = { onViewEvent(OnlineProductDetailEvent.OnProductModalDismiss) },
            continueToShopping = { onViewEvent(OnlineProductDetailEvent.OnProductModalDismiss) },
            navigateToBasket = { onViewEvent(OnlineProductDetailEvent.OnBasketClick) },
            onFavoriteClick = { productId, isFavorite ->
                onViewEvent(OnlineProductDetailEvent.OnFavoriteClick(productId, isFavorite))
            },
            navigateToProductDetail = { productId ->
                onViewEvent(OnlineProductDetailEvent.OnProductClick(productId))
            },
            viewState = viewState,
            onAddToBasket = { onViewEvent(OnlineProductDetailEvent.AddToCart) },
            onRemoveBasket = {
                onViewEvent(OnlineProductDetailEvent.RemoveFromCart)
            },
            onProductClick = { }
        )
    }

    // Reports permission state through two callbacks, each of which only sets
    // isLocationPermissionGranted.
    FeatureThatRequiresLocationPermission(
        permissionDeniedContent = { isLocationPermissionGranted = false },
        permissionGrantedContent = { isLocationPermissionGranted = true }
    )

    Box(
        modifier = modifier
            .fillMaxSize()
            .background(Color.White)
    ) {
        // Measured pixel heights of the top bar and the summary bar. Both are 0 until their first
        // layout, so the list padding starts at the system insets alone and grows once the bars
        // have been measured.
        var toolbarHeight by remember { mutableIntStateOf(0) }
        var productSummaryPageHeight by remember { mutableIntStateOf(0) }

        // Top padding is the status bar inset plus the measured toolbar height converted with
        // pxToDp, so the first item starts below the overlaid bar instead of under it.
        val toolbarPaddingTop = WindowInsets.statusBars.asPaddingValues().calculateTopPadding() +
                toolbarHeight.pxToDp().dp

        // Bottom padding is the navigation bar inset plus the summary height, which lets the last
        // item scroll above the 82dp summary bar lying over the list.
        val productSummaryPageHeightDp =
                WindowInsets.navigationBars.asPaddingValues().calculateBottomPadding() +
                productSummaryPageHeight.pxToDp().dp

        // The list fills the whole Box and scrolls under both bars; only the content padding keeps
        // its first and last items clear of them.
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            contentPadding = PaddingValues(
                top = toolbarPaddingTop,
                bottom = productSummaryPageHeightDp
            )
        ) {
            item {
                ProductImagePager(
                    images = viewState.selectedVariantItem?.productImageUrlList.orEmpty().toImmutableList(),
                    localProductBadge = viewState.selectedVariantItem?.localProductsBadge.orEmpty(),
                    onImageClick = { index -> onViewEvent(OnlineProductDetailEvent.OnProductImageClick(index)) },
                    variant = viewState.selectedVariantItem
                )
            }
            item {
                Text(
                    text = viewState.selectedVariantItem?.name.orEmpty(),
                    modifier = Modifier.padding(16.dp),
                    color = colorResource(id = R.color.black),
                    fontSize = 16.sp
                )
            }
            // The variant groups item takes its content lambda from variantGroupsContent, built
            // from the same state and event handler.
            item(content = variantGroupsContent(viewState, onViewEvent))
            item {
                // Store stock needs location. With permission granted, the button sends the
                // current latitude, longitude and selected variant id; without it, it only opens
                // the permission dialog.
                TextButton(
                    onClick = {
                        if (isLocationPermissionGranted) {
                            onViewEvent(
                                OnlineProductDetailEvent.OnProductStoreStockClick(
                                    NavigateStoreStockModel(
                                        viewState.currentLocation.latitude,
                                        viewState.currentLocation.longitude,
                                        viewState.selectedVariantItem?.id.orEmpty()
                                    )
                                )
                            )
                        } else {
                            showLocationPermissionDialog = true
                        }
                    },
                    modifier = Modifier.padding(horizontal = 16.dp)
                ) {
                    Text(text = stringResource(R.string.store_stock))
                }
            }
            // The similar-products row is left out entirely when the list is empty.
            if (viewState.similarProducts.isNotEmpty()) {
                item {
                    ProductListSection(
                        title = stringResource(R.string.similar_products),
                        recommendationProducts = viewState.similarProducts,
                        favList = viewState.favorites,
                        onProductClick = { productId ->
                            onViewEvent(OnlineProductDetailEvent.OnProductClick(productId))
                        },
                        onFavoriteClick = { productId, isFavorite ->
                            onViewEvent(OnlineProductDetailEvent.OnFavoriteClick(productId, isFavorite))
                        }
                    )
                }
            }
        }
        // The bar is fully opaque while the image popup is open and 80 percent opaque white
        // otherwise, so list content scrolling under it shows faintly through.
        val topBarBackgroundColor = if (viewState.showProductImageDialog) {
            Color.White
        } else {
            Color.White.copy(alpha = 0.8f)
        }
        // The title slot is an empty Box, leaving only the back and share buttons. containerColor
        // is transparent because the background modifier supplies the color.
        CenterAlignedTopAppBar(
            title = {
                Box {}
            },
            modifier = Modifier
                .align(Alignment.TopCenter)
                .background(topBarBackgroundColor)
                .statusBarsPadding()
                .padding(start = 16.dp)
                .onGloballyPositioned {
                    // Stores the bar's height for the list's top padding.
                    toolbarHeight = it.size.height
                },
            navigationIcon = {
                IconButton(onClick = { onViewEvent(OnlineProductDetailEvent.Back) }) {
                    Icon(imageVector = Icons.Filled.ArrowBack, contentDescription = null)
                }
            },
            actions = {
                IconButton(onClick = { onViewEvent(OnlineProductDetailEvent.OnShareClick) }) {
                    Icon(imageVector = Icons.Filled.Share, contentDescription = null)
                }
            },
            colors = TopAppBarDefaults.centerAlignedTopAppBarColors(
                containerColor = Color.Transparent
            )
        )

        // Evaluated for its value only; nothing is shown for it
        if (viewState.addToCartButtonEnabled && !viewState.isIncreaseProductQuantityButtonEnabled()) {
            addToBasketViewState.isShowAddToBasketBottomSheet
        }

        // Quantity is looked up in quantityMap by the selected variant id; a missing entry gives
        // 0, which shows the add button. Missing prices become empty strings, which disable that
        // button and bring up the stock message.
        ProductSummary(
            inStock = viewState.selectedVariantItem?.inStock ?: false,
            quantity = viewState.quantityMap[viewState.selectedVariantItem?.id] ?: 0,
            isCounterLoading = viewState.isCounterLoading,
            stockStatusMessage = viewState.stockStatusMessage?.message,
            addToCartButtonEnabled = viewState.addToCartButtonEnabled,
            isIncreaseProductQuantityButtonEnabled = viewState.isIncreaseProductQuantityButtonEnabled(),
            onAddToCartClick = { onViewEvent(OnlineProductDetailEvent.AddToCart) },
            onRemoveFromCartClick = { onViewEvent(OnlineProductDetailEvent.RemoveFromCart) },
            price = viewState.selectedVariantItem?.productPrice.orEmpty(),
            discountedPrice = viewState.selectedVariantItem?.productDiscountedPrice.orEmpty(),
            promotions = viewState.selectedVariantItem?.promotion?.promotions,
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth()
                .navigationBarsPadding()
                .height(82.dp)
                .pointerInput(Unit) {
                    // Keeps touches from reaching the list below
                    detectTapGestures { }
                }
                .onGloballyPositioned {
                    // Stores the summary's height for the list's bottom padding.
                    productSummaryPageHeight = it.size.height
                },
            priceWillActivateAtUnixTime = viewState.selectedVariantItem?.priceWillActivateAtUnixTime,
            priceWillActivateAt = viewState.selectedVariantItem?.priceWillActivateAt
        )

        // The dialog's button opens this app's details page in system settings, using
        // ACTION_APPLICATION_DETAILS_SETTINGS with a package URI built from the app's package
        // name, where permissions can be changed. It then closes the dialog.
        if (showLocationPermissionDialog) {
            LocationPermissionDialog(
                onDismiss = {
                    showLocationPermissionDialog = false
                },
                onButtonClick = {
                    context.startActivity(
                        Intent(
                            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                            Uri.fromParts("package", context.packageName, null)
                        )
                    )
                    showLocationPermissionDialog = false
                },
                modifier = Modifier.align(Alignment.Center),
                title = stringResource(R.string.location_permission_title),
                message = stringResource(R.string.location_permission_description)
            )
        }
    }
}

/**
 * Previews a pattern-3 badge: the markup yields a two-line top part and a bottom part with a small
 * prefix above a bold main text.
 */
@Preview
@Composable
private fun HadiCustomBadgePReview() {
    HadiCustomBadge(
        badgeInfo = "\$\$Hadi\\nKredi ile\$\$&&pe\u015fin fiyat\u0131na\\n*12 taksit!*&&".parseCustomBadge()
    )
}

/**
 * Previews the screen with default view states and no-op handlers.
 */
@Preview
@Composable
private fun OnlineProductDetailScreenPreview() {
    OnlineProductDetailScreen(
        viewState = OnlineProductDetailViewState(),
        addToBasketViewState = AddToBasketViewState(),
        onAddToBasketEvent = {},
        onViewEvent = {}
    )
}

/**
 * Builds the share text as the product name, a newline, and then shareUrl, or a slug link when
 * shareUrl is empty. The slug passes the name through clearTurkishChars, then lowercases it with
 * Locale.ROOT so the result does not depend on the device language. Finally it replaces each space
 * with a hyphen and appends "-P" and the id.
 */
internal fun onShareClick(productName: String, productId: String, shareUrl: String, context: Context) {
    val productSlug = productName.clearTurkishChars().lowercase(Locale.ROOT)
    // Example: name "Green Tea Box", id "42" and an empty shareUrl. If clearTurkishChars leaves
    // that text unchanged, the slug is "green-tea-box" and the link "green-tea-box-P42". The P
    // stays upper case because it is added after lowercasing, and each space is replaced on its
    // own, so two spaces give two hyphens.
    val productLink = productSlug.replace(" ", "-") + "-P" + productId
    context.newShare(productName + "\n" + (if (shareUrl.isEmpty()) productLink else shareUrl))
}
