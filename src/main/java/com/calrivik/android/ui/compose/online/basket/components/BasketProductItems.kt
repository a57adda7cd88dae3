/*
 * Renders one basket line. It shows a product row with an optional selection checkbox, the image,
 * the title and subtitle, a quantity counter, and the current and struck-through prices. Below
 * that come optional action buttons, a maximum-quantity notice, device protection entries and
 * insurance offers. BasketProductItem holds no state: every value arrives as a parameter and every
 * tap goes to a caller lambda, so the caller owns quantity, selection and offers and must
 * recompose with new values. KurbanInformationButton and BasketMaxQtyInfoMessage are the smaller
 * pieces placed under the row, and the two previews show a default and a selectable state.
 */
package com.calrivik.android.ui.compose.online.basket.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Button
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.calrivik.android.R
import com.calrivik.android.common.extensions.isNotNull
import com.calrivik.android.common.extensions.orFalse
import com.calrivik.android.common.extensions.orZero
import com.calrivik.android.common.util.NoRippleInteractionSource
import com.calrivik.android.core.designsystem.component.A101Checkbox
import com.calrivik.android.core.designsystem.component.A101Text
import com.calrivik.android.core.designsystem.component.ItemCounter
import com.calrivik.android.data.remote.model.output.CartItem
import com.calrivik.android.data.remote.model.output.superapp.InsuranceOffer
import com.calrivik.android.ui.compose.extensions.clickableWithoutRipple
import com.calrivik.android.ui.compose.online.checkout.components.InfoMessage
import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.persistentListOf

/**
 * Lays out the product row and the blocks under it from top to bottom in this order: product row,
 * TC button, unavailable info button, max-quantity notice, matching device protection items,
 * insurance offers. isMaxQtyReached defaults to true, so unless the caller passes false the add
 * control is disabled and the max-quantity notice never shows.
 */
@Composable
fun BasketProductItem(
    onProductClick: (String) -> Unit,
    productId: String,
    quantity: Int,
    onAddToBasket: () -> Unit,
    onRemoveBasket: () -> Unit,
    modifier: Modifier = Modifier,
    horizontalPadding: Dp = 16.dp,
    title: String? = null,
    subtitle: String? = null,
    imageUrl: String? = null,
    oldPrice: String? = null,
    price: String? = null,
    checked: Boolean = false,
    selectable: Boolean = false,
    showRequireTcButton: Boolean = false,
    isMaxQtyReached: Boolean = true,
    isRemoveDisabled: Boolean = false,
    isUnavailable: Boolean = false,
    showMaxQtyInfo: Boolean = false,
    cartItems: PersistentList<CartItem>? = null,
    onSelect: ((productId: String?, insuranceKey: String?) -> Unit)? = { _, _ -> },
    insuranceOffers: PersistentList<InsuranceOffer>? = persistentListOf(),
    onInsuranceClick: ((String?) -> Unit)? = {},
    onDeviceProtectionClick: (() -> Unit)? = {},
    onInfoClick: (() -> Unit)? = {},
    onSelectChange: ((Boolean) -> Unit)? = {},
    onRequireTcButtonClick: () -> Unit
) {
    // Taken here because the semantics blocks below are not composable, so stringResource cannot
    // be called inside them. context.getString formats productId into each accessibility
    // description instead.
    val context = LocalContext.current
    // The outer column gets a fresh Modifier. The caller's modifier goes to the product row below,
    // together with full width and horizontalPadding on all four sides.
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Product row
        Row(
            modifier = modifier
                .fillMaxWidth()
                .padding(horizontalPadding),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The checkbox exists only when selectable is true. Its changes go straight to
            // onSelectChange and checked is not toggled here, so it keeps the passed value until
            // the caller recomposes.
            if (selectable) {
                A101Checkbox(
                    checked = checked,
                    onCheckedChange = onSelectChange
                )
            }
            // Product image
            AsyncImage(
                model = imageUrl,
                contentDescription = title ?: "",
                modifier = Modifier
                    .size(90.dp)
                    .border(1.dp, colorResource(R.color.light_gray), RoundedCornerShape(16.dp))
                    .padding(8.dp)
                    .clickableWithoutRipple { onProductClick(productId) },
                placeholder = painterResource(R.drawable.no_product_main),
                error = painterResource(R.drawable.no_product_main),
                contentScale = ContentScale.Fit
            )
            // Product details and price
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.SpaceBetween,
                horizontalAlignment = Alignment.Start
            ) {
                // Title and subtitle share a tap target with the image, since both call
                // onProductClick(productId). The 50 dp minimum height keeps the counter row pushed
                // down by SpaceBetween even when the title is one line.
                Column(
                    modifier = Modifier
                        .heightIn(min = 50.dp)
                        .clickableWithoutRipple { onProductClick(productId) },
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    A101Text(
                        modifier = Modifier
                            .semantics {
                                contentDescription = context.getString(
                                    R.string.product_desc_name_price,
                                    productId
                                )
                            }
                            .fillMaxWidth(),
                        text = title ?: "",
                        color = colorResource(R.color.black),
                        textAlign = TextAlign.Start,
                        style = TextStyle(
                            fontSize = 12.sp,
                            fontFamily = FontFamily(Font(R.font.tt_fors_medium)),
                            lineHeight = 17.sp
                        ),
                        maxLines = 2,
                        overflow = TextOverflow.Ellipsis,
                    )
                    // The subtitle is hidden whenever isUnavailable is true, whatever its value.
                    // Otherwise a present subtitle is shown on one ellipsized line.
                    if (subtitle.isNotNull() && !isUnavailable) {
                        A101Text(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(top = 4.dp)
                                .semantics {
                                    contentDescription =
                                        context.getString(R.string.product_desc_subtitle, productId)
                                },
                            text = subtitle ?: "",
                            color = colorResource(R.color.black),
                            textAlign = TextAlign.Start,
                            style = TextStyle(
                                fontSize = 12.sp,
                                fontFamily = FontFamily(Font(R.font.tt_fors_regular)),
                                lineHeight = 17.sp
                            ),
                            maxLines = 1,
                            overflow = TextOverflow.Ellipsis,
                        )
                    }
                }
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 4.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // canAddMore is the inverse of isMaxQtyReached and enabled is the inverse of
                    // isRemoveDisabled. For example, quantity 1 with all defaults gives a counter
                    // that shows 1 but cannot add.
                    ItemCounter(
                        count = quantity,
                        onAddClick = onAddToBasket,
                        onRemoveClick = onRemoveBasket,
                        canAddMore = !isMaxQtyReached,
                        enabled = !isRemoveDisabled,
                        contentDescription = title ?: "",
                    )
                    Column(
                        verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.End
                    ) {
                        // The strikethrough old price appears only when it is present and its text
                        // differs from price. A discount is therefore detected by comparing
                        // strings, not numbers. With the preview values ₺24.000,00 and ₺23.500,00,
                        // both lines show.
                        if (oldPrice.isNotNull() && oldPrice != price) {
                            A101Text(
                                modifier = Modifier.semantics {
                                    contentDescription =
                                        context.getString(R.string.product_desc_old_price, productId)
                                },
                                text = oldPrice ?: "",
                                color = colorResource(R.color.dark_black),
                                textAlign = TextAlign.Start,
                                style = TextStyle(
                                    fontSize = 12.sp,
                                    fontFamily = FontFamily(Font(R.font.tt_fors_regular)),
                                    textDecoration = TextDecoration.LineThrough,
                                    lineHeight = 17.sp
                                ),
                                maxLines = 1,
                                overflow = TextOverflow.Ellipsis,
                            )
                        }
                        // Color and accessibility text compare the raw strings without the
                        // presence check above. Equal strings, including both null, give
                        // dark_black and product_desc_price. Any difference gives red and
                        // product_desc_special_price, even when oldPrice is null and no
                        // strikethrough line is drawn.
                        A101Text(
                            modifier = Modifier.semantics {
                                contentDescription = context.getString(
                                    if (oldPrice != price) R.string.product_desc_special_price else R.string.product_desc_price,
                                    productId
                                )
                            },
                            text = price ?: "",
                            color = if (oldPrice == price) colorResource(R.color.dark_black) else colorResource(
                                R.color.red
                            ),
                            textAlign = TextAlign.Start,
                            style = TextStyle(
                                fontSize = 16.sp,
                                fontFamily = FontFamily(Font(R.font.tt_fors_regular)),
                                lineHeight = 24.sp
                            ),
                            maxLines = 1,
                            overflow = TextOverflow.Ellipsis,
                        )
                    }
                }
            }
        }
        // The two button conditions are independent. An item that needs the TC button and is also
        // unavailable shows both, and only this first one is built with fromBasket set to true.
        if (showRequireTcButton) {
            KurbanInformationButton(
                fromBasket = true,
                onClick = onRequireTcButtonClick,
            )
        }
        // onInfoClick is nullable, so a null callback gives a button that does nothing when
        // tapped. A 16 dp spacer separates it from what follows.
        if (isUnavailable) {
            KurbanInformationButton(
                onClick = { onInfoClick?.invoke() }
            )
            Spacer(modifier = Modifier.height(16.dp))
        }
        // Shown only while more can still be added. Once isMaxQtyReached is true the notice
        // disappears even if showMaxQtyInfo stays set. quantity is formatted into the message
        // text.
        if (showMaxQtyInfo && !isMaxQtyReached) {
            BasketMaxQtyInfoMessage(
                modifier = Modifier.padding(horizontal = 16.dp),
                quantity = quantity
            )
            Spacer(modifier = Modifier.height(16.dp))
        }
        // Device protection service item
        cartItems?.let { itemList ->
            itemList.forEach { item ->
                if (productId == item.relatedSku) {
                    // Drawn once for every cart item whose relatedSku equals productId, so several
                    // entries can stack. Missing name, description, price or image fields fall
                    // back to empty strings, and qty goes through orZero. Delete taps call
                    // onDeviceProtectionClick without saying which entry was tapped. Each entry is
                    // indented by horizontalPadding plus 12 dp at the start, with 6 dp below.
                    DeviceProtectionBasket(
                        title = item.metadata?.attributes?.name ?: "",
                        description = item.metadata?.attributes?.shortDescription ?: "",
                        price = item.totalPriceStr?.normal ?: "",
                        image = item.metadata?.images?.firstOrNull()?.url ?: "",
                        count = item.qty.orZero(),
                        onDeleteClick = { onDeviceProtectionClick?.invoke() },
                        modifier = Modifier
                            .padding(horizontal = horizontalPadding)
                            .padding(start = 12.dp, bottom = 6.dp),
                    )
                }
            }
        }
        // Skipped for a null or empty list. Add taps pass their value to onInsuranceClick, and
        // info taps pass their two values to onSelect in the order they arrive.
        if (insuranceOffers != null && insuranceOffers.isNotEmpty().orFalse()) {
            InsuranceAdditionalService(
                deals = insuranceOffers,
                addInsuranceClick = { onInsuranceClick?.invoke(it) },
                infoOnClick = { description, title -> onSelect?.invoke(description, title) },
                modifier = Modifier
                    .padding(horizontal = horizontalPadding)
            )
        }
    }
}

/**
 * Outlined button with fully rounded ends, a fixed 38 dp height, no elevation and
 * NoRippleInteractionSource as its interaction source. Its label comes from
 * KurbanInformationButtonContent, which receives fromBasket. The 16 and 6 dp padding and the
 * height are appended after the caller's modifier, and content padding is zero.
 */
@Composable
fun KurbanInformationButton(
    modifier: Modifier = Modifier,
    fromBasket: Boolean = false,
    onClick: () -> Unit
) {
    Button(
        onClick = onClick,
        modifier = modifier
            .padding(horizontal = 16.dp, vertical = 6.dp)
            .height(38.dp),
        elevation = ButtonDefaults.elevation(0.dp),
        shape = RoundedCornerShape(50),
        border = BorderStroke(1.dp, colorResource(R.color.blue)),
        colors = ButtonDefaults.buttonColors(Color.White, Color(0xFF00A8E1)),
        interactionSource = NoRippleInteractionSource(),
        contentPadding = PaddingValues(0.dp, 0.dp),
        content = { KurbanInformationButtonContent(fromBasket) })
}

/**
 * Info strip with a light blue background and a thin border, both drawn with the same 12 dp
 * rounded shape. Padding comes last in the chain, so it spaces the text inside the strip rather
 * than around it. quantity defaults to 1 and is formatted into max_qty_info_message.
 */
@Composable
fun BasketMaxQtyInfoMessage(
    modifier: Modifier = Modifier,
    quantity: Int = 1,
) {
    InfoMessage(
        modifier = modifier
            .background(colorResource(R.color.ultra_light_blue), RoundedCornerShape(12.dp))
            .border(0.5.dp, colorResource(R.color.light_gray), RoundedCornerShape(12.dp))
            .clip(RoundedCornerShape(12.dp))
            .padding(horizontal = 16.dp, vertical = 8.dp),
        message = stringResource(R.string.max_qty_info_message, quantity),
        fontWeight = FontWeight.SemiBold,
        color = colorResource(R.color.black)
    )
}

/**
 * Preview of the default state. The item is not selectable, and adding is disabled because
 * isMaxQtyReached keeps its default. It shows a discounted price pair, and the TC button is on.
 */
@Preview
@Composable
private fun BasketProductItemPreview() {
    BasketProductItem(
        onProductClick = {},
        productId = "1",
        quantity = 1,
        onAddToBasket = {},
        onRemoveBasket = {},
        title = "Stanley Kulplu Termos Bardak 350 ml Ye\u015f1231231231il",
        subtitle = "Haf\u0131za: 512 GB / Renk: Beyaz",
        imageUrl = "img",
        oldPrice = "\u20ba24.000,00",
        price = "\u20ba23.500,00",
        showRequireTcButton = true,
        onSelect = { _, _ -> },
        insuranceOffers = persistentListOf(),
        onRequireTcButtonClick = {}
    )
}

/**
 * Preview that turns on the checkbox and the unavailable state, which hides the subtitle and adds
 * the info button. The max-quantity notice shows because isMaxQtyReached is false. Both buttons
 * appear together.
 */
@Preview
@Composable
private fun BasketProductItemSelectablePreview() {
    BasketProductItem(
        onProductClick = {},
        productId = "1",
        quantity = 1,
        onAddToBasket = {},
        onRemoveBasket = {},
        title = "Apple iPhone 13 Cep Telefonu",
        subtitle = "Haf\u0131za: 512 GB / Renk: Beyaz",
        imageUrl = "img",
        oldPrice = "\u20ba24.000,00",
        price = "\u20ba23.500,00",
        selectable = true,
        showRequireTcButton = true,
        isMaxQtyReached = false,
        isUnavailable = true,
        showMaxQtyInfo = true,
        onSelect = { _, _ -> },
        insuranceOffers = persistentListOf(),
        onRequireTcButtonClick = {}
    )
}
