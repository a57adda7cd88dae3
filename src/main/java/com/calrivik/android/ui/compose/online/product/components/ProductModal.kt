/*
 * Builds Compose bottom sheets for a product. ProductModal shows a short-lived count, the item
 * name, optional "bought together" and similar-product lists, and an optional price-and-add row.
 * ProductVariantModal lists variant groups with tappable options above the same row. Both hand
 * price and button rendering to ProductSummaryVariant, which picks strike-through, colours and
 * button text from the two price strings, the promotions and two flags. State stays local: the
 * sheet state, per-group selected indexes in the variant modal, and a visibility flag in
 * AnimatedInfoMessage. Every user action leaves through a caller-supplied callback.
 */
package com.calrivik.android.ui.compose.online.product.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.calrivik.android.R
import com.calrivik.android.core.designsystem.component.A101Button
import com.calrivik.android.core.designsystem.component.A101ModalBottomSheet
import com.calrivik.android.data.remote.model.output.Product
import com.calrivik.android.data.remote.model.output.superapp.ProductPromotionDTO
import com.calrivik.android.ui.compose.online.product.ProductListSection
import com.calrivik.android.ui.compose.online.product.VariantGroup
import com.calrivik.android.ui.compose.online.product.VariantItem
import com.calrivik.android.ui.compose.online.product.VariantOption
import com.calrivik.android.ui.compose.online.product.VariantType
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList

/**
 * Lays out the sheet content top to bottom: count message, name, recommendation lists, price row.
 * Most callbacks are not called here directly but wired into child clicks or the sheet's dismiss
 * request.
 */
@Composable
fun ProductModal(
    additionCount: Int,
    onAddToBasket: () -> Unit,
    onRemoveBasket: () -> Unit,
    modifier: Modifier = Modifier,
    item: VariantItem? = null,
    isExpand: Boolean = true,
    stockStatus: Boolean = false,
    stockWarningText: String? = null,
    priceRelated: String? = null,
    analogProducts: ImmutableList<Product> = persistentListOf(),
    similarProducts: ImmutableList<Product> = persistentListOf(),
    productImages: ImmutableList<String> = persistentListOf(),
    onUpDownClicked: () -> Unit = {},
    onQuantityChange: () -> Unit = {},
    onClickTabRow: () -> Unit = {},
    onProductClick: (String, String) -> Unit = { _, _ -> },
    onPriceClicked: (String) -> Unit = {},
    onFavoriteClick: (String, String, String) -> Unit = { _, _, _ -> }, // name, price, imagePath
    onDismiss: () -> Unit = {}
) {
    val context = LocalContext.current

    // Hem analog hem benzer ürün varsa bottom-sheet doğrudan tam yükseklikte açılır
    val baseSheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = analogProducts.isNotEmpty() && similarProducts.isNotEmpty()
    )
    // Resolved once per composition and passed as the sheet's container colour.
    val bottomSheetColor = colorResource(R.color.white)

    // Passing an empty dragHandle lambda means no handle is drawn above the content.
    A101ModalBottomSheet(
        onDismissRequest = onDismiss,
        modifier = Modifier
            .wrapContentHeight()
            .padding(top = 48.dp),
        sheetState = baseSheetState,
        containerColor = bottomSheetColor,
        dragHandle = {}
    ) {
        // The caller's modifier is applied to this inner Column, not to the sheet; the sheet gets
        // its own fixed modifier above.
        Column (
            modifier = modifier
        ) {
            // The count is visible on first show and then fades out.
            AnimatedInfoMessage(count = additionCount)

            Spacer(modifier = Modifier.height(8.dp))

            // A null item gives an empty name line rather than skipping the Text.
            Text(
                text = item?.name.orEmpty(),
                modifier = Modifier.padding(horizontal = 16.dp),
                color = colorResource(R.color.dark_black),
                fontSize = 14.sp,
                fontFamily = FontFamily(Font(R.font.tt_fors_medium))
            )

            // For example, 2 analog and 0 similar products gives only the "bought together"
            // section, with no 20 dp gap between sections.
            val hasAnalogOrSimilar = analogProducts.isNotEmpty() || similarProducts.isNotEmpty()
            if (hasAnalogOrSimilar) {
                Spacer(modifier = Modifier.height(16.dp))

                // isExpand only fades the lists in or out over 300 ms. The 16 dp spacers before
                // and after stay in place while the lists are hidden.
                AnimatedVisibility(
                    visible = isExpand,
                    enter = fadeIn(tween(durationMillis = 300)),
                    exit = fadeOut(tween(durationMillis = 300))
                ) {
                    Column {
                        if (analogProducts.isNotEmpty()) {
                            // Each click is tagged "analog" so the caller can tell which list it
                            // came from. Favourite clicks forward only the product id, with empty
                            // strings for the other two arguments.
                            ProductListSection(
                                title = stringResource(R.string.bought_together),
                                recommendationProducts = analogProducts,
                                favList = persistentListOf(),
                                onProductClick = { productId ->
                                    onProductClick(productId, "analog")
                                },
                                onFavoriteClick = { productId, _ -> onFavoriteClick(productId, "", "") }
                            )
                        }

                        if (similarProducts.isNotEmpty()) {
                            // The gap is added only when both sections are present, so a lone
                            // similar section starts right after the top spacer.
                            if (analogProducts.isNotEmpty()) {
                                Spacer(modifier = Modifier.height(20.dp))
                            }

                            ProductListSection(
                                title = stringResource(R.string.similar_products),
                                recommendationProducts = similarProducts,
                                favList = persistentListOf(),
                                onProductClick = { productId ->
                                    onProductClick(productId, "similar")
                                },
                                onFavoriteClick = { productId, _ -> onFavoriteClick(productId, "", "") }
                            )
                        }
                    }
                }

                Spacer(modifier = Modifier.height(16.dp))
            }

            // The price and add row is built only when stockStatus is true. If the item has no
            // price, the not-in-stock text is shown.
            if (stockStatus) {
                // stockStatus is passed as false, so the button state depends only on
                // item?.inStock. Promotions are null, so equal prices are drawn in dark black.
                // stockWarningText overrides the default not-in-stock text.
                ProductSummaryVariant(
                    onAddToCartClick = onAddToBasket,
                    isEnabled = item?.inStock == true,
                    stockStatus = false,
                    price = item?.productPrice.orEmpty(),
                    discountedPrice = item?.productDiscountedPrice.orEmpty(),
                    promotions = null,
                    outOfStockMessage = stockWarningText ?: stringResource(R.string.not_in_stock)
                )
            }
        }
    }
}

/**
 * Shows one title and one option row per variant group, then the summary row for the current item.
 * Selection state lives here, and option taps are routed by group type.
 */
@Composable
fun ProductVariantModal(
    modifier: Modifier = Modifier,
    item: VariantItem? = null,
    onAddToCartClick: () -> Unit = {},
    variantGroups: ImmutableList<VariantGroup> = persistentListOf(),
    onInfoClick: () -> Unit = {},
    onImageClick: (String) -> Unit = {},
    onDismiss: () -> Unit = {},
    onOptionSelected: (String, VariantOption) -> Unit = { _, _ -> },
    stockStatus: Boolean = false
) {
    // Each group keeps its own index, which starts at 0, so the first option of every group is
    // highlighted before any tap. They are reset whenever this composable re-enters composition.
    val selectedIndexes = remember { mutableStateMapOf<String, Int>() }
    // Opens straight to full height, never half-expanded.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

    A101ModalBottomSheet(
        onDismissRequest = onDismiss,
        modifier = Modifier
            .wrapContentHeight()
            .fillMaxWidth()
            .padding(top = 48.dp),
        sheetState = sheetState,
        dragHandle = {}
    ) {
        Column(modifier = modifier.fillMaxWidth()) {
            // Tapping any group title fires the same onInfoClick, with no group passed.
            variantGroups.forEach { group ->
                Text(
                    text = group.title,
                    modifier = Modifier
                        .padding(horizontal = 16.dp, vertical = 8.dp)
                        .clickable { onInfoClick() },
                    fontSize = 14.sp,
                    fontFamily = FontFamily(Font(R.font.tt_fors_medium))
                )
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    // A group with no stored entry falls back to index 0. For example, with no
                    // taps, option 0 of every group is red and the rest dark black.
                    group.variants.forEachIndexed { index, option ->
                        val optionColor = if (index == (selectedIndexes[group.id] ?: 0)) {
                            colorResource(R.color.red)
                        } else {
                            colorResource(R.color.dark_black)
                        }
                        Text(
                            text = option.title,
                            modifier = Modifier.clickable {
                                // The index is stored before dispatch, so the highlight moves for
                                // every group type, including types that fire no callback.
                                selectedIndexes[group.id] = index
                                // IMAGE groups pass the option title to onImageClick, and STRING
                                // groups pass the group id plus the option. Any other type only
                                // updates the highlight.
                                when (group.type) {
                                    VariantType.IMAGE -> onImageClick(option.title)
                                    VariantType.STRING -> onOptionSelected(group.id, option)
                                    else -> Unit
                                }
                            },
                            color = optionColor,
                            fontSize = 14.sp,
                            fontFamily = FontFamily(Font(R.font.tt_fors_medium))
                        )
                    }
                }
            }

            // Unlike ProductModal, this passes the caller's stockStatus, so true disables the
            // button, and it uses the item's promotions for price colouring.
            ProductSummaryVariant(
                onAddToCartClick = onAddToCartClick,
                isEnabled = item?.inStock == true,
                stockStatus = stockStatus,
                price = item?.productPrice.orEmpty(),
                discountedPrice = item?.productDiscountedPrice.orEmpty(),
                promotions = item?.promotion?.promotions
            )
        }
    }
}

/**
 * Draws one row: price texts on the left, in a weighted area, and an add button on the right.
 * Colours come from comparing the two price strings and checking promotion names.
 */
@Composable
fun ProductSummaryVariant(
    onAddToCartClick: () -> Unit,
    isEnabled: Boolean,
    stockStatus: Boolean,
    price: String,
    discountedPrice: String,
    promotions: ImmutableList<ProductPromotionDTO>?,
    modifier: Modifier = Modifier,
    outOfStockMessage: String? = null
) {
    Box(modifier = modifier) {
        // Recomputed on every composition. It starts dark black and is only changed by the
        // promotion loop below.
        var textColor = colorResource(R.color.dark_black)
        Row(
            modifier = Modifier
                .fillMaxSize()
                .padding(16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The weight lets the price area take the leftover width. The 58 dp end padding keeps
            // it clear of the button.
            Row(
                modifier = Modifier
                    .weight(1f)
                    .padding(end = 58.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The original price is struck through only when the strings differ. For example,
                // "100" vs "90" shows 100 struck, then 90 in red.
                if (price != discountedPrice) {
                    Text(
                        text = price,
                        color = colorResource(R.color.black),
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Medium,
                        fontFamily = FontFamily(Font(R.font.tt_fors_medium, FontWeight.Medium)),
                        textDecoration = TextDecoration.LineThrough
                    )
                    Spacer(modifier = Modifier.width(8.dp))
                }

                // Son promosyona göre fiyat rengi belirlenir
                promotions?.forEach { promotion ->
                    textColor = if (promotion.name == "aldin-aldin") {
                        colorResource(R.color.red)
                    } else {
                        colorResource(R.color.dark_black)
                    }
                }

                // When the prices differ the discounted text is always red, whatever the
                // promotions. When equal, textColor applies: promotions ["aldin-aldin", "x"] give
                // dark black, and ["x", "aldin-aldin"] give red.
                Text(
                    text = discountedPrice,
                    color = if (price == discountedPrice) textColor else colorResource(R.color.red),
                    fontSize = 20.sp,
                    fontWeight = FontWeight.Medium,
                    fontFamily = FontFamily(Font(R.font.tt_fors_medium, FontWeight.Medium))
                )

                // Needs a non-null message and both prices empty. Two empty strings are equal, so
                // there is no strike-through, and the empty discounted Text above is still laid
                // out before this message.
                if (outOfStockMessage != null && price.isEmpty() && discountedPrice.isEmpty()) {
                    Text(
                        text = outOfStockMessage,
                        color = colorResource(R.color.dark_gray),
                        fontSize = 12.sp,
                        fontFamily = FontFamily(Font(R.font.tt_fors_medium))
                    )
                }
            }

            // The button is enabled only when isEnabled is true and stockStatus is false. Its
            // label follows the same flag, so a disabled button always reads as not in stock.
            val isButtonEnabled = isEnabled && !stockStatus
            A101Button(
                onClick = onAddToCartClick,
                enabled = isButtonEnabled,
                text = if (isButtonEnabled) {
                    stringResource(R.string.add_basket)
                } else {
                    stringResource(R.string.not_in_stock)
                }
            )
        }
    }
}

/**
 * Shows count as plain text, then fades it out once.
 */
@Composable
fun AnimatedInfoMessage(
    modifier: Modifier = Modifier,
    count: Int = 0
) {
    var isVisible by remember { mutableStateOf(true) }

    // Mesaj görünür başlar, ardından iki saniyede solarak kaybolur
    LaunchedEffect(Unit) {
        // Keyed on Unit, the effect runs once after first composition, and the flip starts the
        // exit fade. The enter is None, so the text appears at once, and it stays hidden until the
        // composable leaves and re-enters composition.
        isVisible = false
    }

    AnimatedVisibility(
        visible = isVisible,
        enter = EnterTransition.None,
        exit = fadeOut(tween(durationMillis = 2000))
    ) {
        Text(
            text = count.toString(),
            modifier = modifier
        )
    }
}

/**
 * Preview of ProductModal with a sample item and no recommendation lists.
 */
@Preview(showBackground = true)
@Composable
private fun ProductBottomSheetPreview() {
    // The prices differ, but ProductModal is called below with stockStatus left at false. The
    // price row is therefore not built, and the preview shows only the count and the name.
    val sampleVariantItem = VariantItem(
        id = "",
        name = "Ürün Adı",
        description = "Ürün Açıklaması",
        productImageUrlList = listOf(""),
        productPrice = "100",
        productDiscountedPrice = "90",
        insuranceOffers = emptyList(),
    )

    ProductModal(
        additionCount = 1,
        item = sampleVariantItem,
        onAddToBasket = {},
        onRemoveBasket = {},
        isExpand = true,
        onUpDownClicked = {},
        onQuantityChange = {},
        onClickTabRow = {},
        onDismiss = {}
    )
}
