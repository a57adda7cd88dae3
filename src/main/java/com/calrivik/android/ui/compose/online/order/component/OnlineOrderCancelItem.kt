/*
 * Builds the Compose rows for cancelling or refunding the items of an online order. Each item row
 * shows a selection checkbox and either product details or a device-protection card. While the
 * item is selected it also shows a quantity counter and a reason picker. A bottom action bar
 * either offers navigation buttons or shows an optional terms checkbox with a tappable highlighted
 * span above a continue button. None of these composables holds state: every flag and value comes
 * in as a parameter and every tap goes out through a callback, so the caller owns selection,
 * quantity, reason and terms state and must recompose with new values.
 */
package com.calrivik.android.ui.compose.online.order.component

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.calrivik.android.R
import com.calrivik.android.common.extensions.isNotNull
import com.calrivik.android.common.extensions.shadow
import com.calrivik.android.core.designsystem.component.A101Button
import com.calrivik.android.core.designsystem.component.A101Checkbox
import com.calrivik.android.core.designsystem.component.A101Divider
import com.calrivik.android.core.designsystem.component.A101ListItem
import com.calrivik.android.core.designsystem.component.A101OutlinedButton
import com.calrivik.android.core.designsystem.component.A101Text
import com.calrivik.android.data.remote.model.output.superapp.Price
import com.calrivik.android.ui.compose.theme.A101Theme

/**
 * Renders one order line. isEnabled drives selection: it is the checkbox's checked state and
 * reveals the counter and, under the cancelable-or-not-protected rule, the reason picker. The
 * counter only reports taps, so the caller must pass a changed index to move the shown quantity.
 */
@Composable
fun OnlineOrderCancelItem(
    index: Int,
    onIncreaseQuantity: () -> Unit,
    onDecreaseQuantity: () -> Unit,
    onSelectReason: () -> Unit,
    modifier: Modifier = Modifier,
    productCode: String? = null,
    isCancelable: Boolean = true,
    reasonText: String? = null,
    title: String? = null,
    subtitle: String? = null,
    imageUrl: String? = null,
    priceText: String? = null,
    price: Price? = null,
    isEnabled: Boolean = false,
    isProtected: Boolean = false,
    showRefundActions: Boolean = true,
    isChecked: Boolean = true,
    showNotice: Boolean = false,
    onCheckedChange: (Boolean) -> Unit = {},
) {
    // Although named alpha, this value is used below as a width fraction for the text column. A
    // selected item's text takes 45% of the available width and leaves room for the counter, while
    // an unselected item's text takes all of it.
    val alpha = if (isEnabled) 0.45f else 1f

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Checked mirrors isEnabled, not isChecked, so a toggle shows only after the caller
            // passes a new isEnabled. The box is interactive unless the item is protected and not
            // cancelable. For example, protected with isCancelable true is enabled, and protected
            // with isCancelable false is disabled.
            A101Checkbox(
                checked = isEnabled,
                onCheckedChange = onCheckedChange,
                enabled = isCancelable || !isProtected
            )
            // Protected items skip this image; the protection card below receives imageUrl
            // instead.
            if (!isProtected)
                // The same drawable is used as the placeholder while loading and as the error
                // image, and an empty content description is used when title is null.
                AsyncImage(
                    model = imageUrl,
                    modifier = Modifier
                        .size(90.dp)
                        .border(1.dp, colorResource(R.color.light_gray), RoundedCornerShape(16.dp))
                        .padding(8.dp),
                    contentDescription = title ?: "",
                    placeholder = painterResource(R.drawable.no_product_main),
                    error = painterResource(R.drawable.no_product_main),
                    contentScale = ContentScale.Fit,
                )
            Column {
                // For protected items the row itself becomes a rounded, tinted and padded card
                // that holds both the protection card and the counter; otherwise the row gets no
                // extra decoration.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .then(
                            if (isProtected)
                                Modifier
                                    .clip(RoundedCornerShape(16.dp))
                                    .background(colorResource(R.color.ultra_light_blue))
                                    .border(1.dp, colorResource(R.color.white), RoundedCornerShape(16.dp))
                                    .padding(horizontal = 16.dp, vertical = 14.dp)
                            else Modifier
                        ),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    if (isProtected) {
                        // The card shrinks to 60% of the width while the item is selected, making
                        // room for the counter. Null text fields are passed as empty strings.
                        DeviceProtectionCardCancel(
                            title = title ?: "",
                            description = subtitle ?: "",
                            price = priceText ?: "",
                            image = imageUrl ?: "",
                            modifier = Modifier
                                .fillMaxWidth(if (isEnabled) 0.6f else 1f)
                                .padding(end = 8.dp)
                        )
                    } else {
                        Column(
                            modifier = Modifier
                                .fillMaxWidth(alpha)
                                .padding(end = 8.dp),
                            verticalArrangement = Arrangement.Center,
                        ) {
                            A101Text(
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
                            if (subtitle.isNotNull())
                                A101Text(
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

                            // Two styled spans: a fixed prefix in dark gray regular, then the
                            // product code in black medium.
                            Text(
                                text = buildAnnotatedString {
                                    withStyle(
                                        style = SpanStyle(
                                            color = colorResource(R.color.dark_gray),
                                            fontWeight = FontWeight.Normal,
                                            fontFamily = FontFamily(Font(R.font.tt_fors_regular))
                                        )
                                    ) {
                                        append("\u00dcr\u00fcn Kodu: ")
                                    }
                                    withStyle(
                                        style = SpanStyle(
                                            color = colorResource(R.color.black),
                                            fontWeight = FontWeight.Normal,
                                            fontFamily = FontFamily(Font(R.font.tt_fors_medium))
                                        )
                                    ) {
                                        // A null or empty code both display as "-". For example,
                                        // null becomes "", which then becomes "-", while "X1"
                                        // stays "X1".
                                        append((productCode ?: "").ifEmpty { "-" })
                                    }
                                },
                                fontSize = 14.sp
                            )
                            // The price line shows priceText exactly as given, with no formatting
                            // here, and truncates to one line.
                            A101Text(
                                text = priceText ?: "",
                                color = colorResource(R.color.dark_black),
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
                    // Quantity counter shown while the item is selected
                    AnimatedVisibility(visible = isEnabled) {
                        // The minus button is gated by showRefundActions and the plus button by
                        // isChecked, so the caller bounds the quantity by flipping these flags.
                        // The number between them is index as passed.
                        Row(
                            horizontalArrangement = Arrangement.spacedBy(8.dp),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            IconButton(onClick = onDecreaseQuantity, enabled = showRefundActions) {
                                Text(text = "-")
                            }
                            Text(text = index.toString())
                            IconButton(onClick = onIncreaseQuantity, enabled = isChecked) {
                                Text(text = "+")
                            }
                        }
                    }
                }
            }
        }
        // The reason picker appears under a selected item using the same rule as the checkbox's
        // enabled state, so a selected, protected, non-cancelable item shows none. showNotice is
        // passed on as the picker's isCancelable, which decides whether reasonText or the default
        // prompt is displayed.
        AnimatedVisibility(visible = isEnabled && (isCancelable || !isProtected)) {
            OrderCancelRefundReasonItem(
                onSelectReason = onSelectReason,
                title = reasonText ?: "",
                modifier = Modifier,
                isCancelable = showNotice,
            )
        }
    }
}

/**
 * The action bar has two modes chosen by isCancelable. When it is true, the bar shows buttons to
 * the orders list and the home page. When it is false, it shows optional terms and a continue
 * button whose enabled state comes from isEnabled.
 */
@Composable
fun OnlineOrderCancelRefundActionItem(
    modifier: Modifier = Modifier,
    isCancelable: Boolean = false,
    isEnabled: Boolean = false,
    showNotice: Boolean = false,
    showTerms: Boolean = false,
    onContinue: () -> Unit = {},
    onMyOrders: () -> Unit = {},
    onHomePage: () -> Unit = {},
    onTermsClick: () -> Unit = {},
    onTermsChecked: (Boolean) -> Unit = {},
) {
    // Modifier order matters here. The shadow comes before clip, so clip does not cut it, and the
    // white background is then painted in the same top-rounded shape. Padding is applied last,
    // inside that background.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(Color.Transparent)
            .shadow(Color.Black.copy(alpha = 0.2f), 25.dp, 10.dp)
            .clip(RoundedCornerShape(topStart = 25.dp, topEnd = 25.dp))
            .background(Color.White, RoundedCornerShape(topStart = 25.dp, topEnd = 25.dp))
            .padding(16.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.Top
    ) {
        if (isCancelable) {
            // This button takes half the row width. The next button's fillMaxWidth then fills
            // whatever remains after this button and the 16dp spacing, because the Row measures
            // children in order.
            A101OutlinedButton(
                onClick = onMyOrders,
                modifier = Modifier.fillMaxWidth(0.5f),
                text = stringResource(R.string.my_orders)
            )
            A101Button(
                onClick = onHomePage,
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(R.string.home_page)
            )
        } else {
            Column {
                // With showTerms, the terms row is followed by a 5dp gap, a divider and a 10dp
                // gap. showNotice is reused as the checkbox's checked state, and changes go out
                // through onTermsChecked.
                if (showTerms) {
                    TermsAndConditionsCheckbox(
                        modifier = Modifier,
                        onTextClick = onTermsClick,
                        checked = showNotice,
                        onCheckedChange = onTermsChecked,
                    )
                    Spacer(modifier = Modifier.height(5.dp))
                    A101Divider()
                    Spacer(modifier = Modifier.height(10.dp))
                }
                // Enabled state comes only from isEnabled; checking the terms box does not enable
                // this button by itself.
                A101Button(
                    onClick = onContinue,
                    modifier = Modifier.fillMaxWidth(),
                    enabled = isEnabled,
                    text = stringResource(R.string.continue_capital)
                )
            }
        }
    }
}

/**
 * A pill-shaped picker that calls onSelectReason on tap. When isCancelable is true it shows the
 * given title with a light gray border. When it is false it shows a fixed prompt string with a red
 * border.
 */
@Composable
fun OrderCancelRefundReasonItem(
    onSelectReason: () -> Unit,
    title: String,
    modifier: Modifier = Modifier,
    isCancelable: Boolean = false,
) {
    val textColor = colorResource(if (isCancelable) R.color.light_gray else R.color.red)
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Font weight depends on whether title is empty, not on which text is shown. An empty
        // title therefore gets Medium weight even while the prompt is displayed.
        A101ListItem(
            title = if (isCancelable) title else stringResource(R.string.order_cancel_select_title),
            onClick = onSelectReason,
            modifier = Modifier
                .fillMaxWidth(1f)
                .border(1.dp, textColor, CircleShape)
                .padding(horizontal = 16.dp, vertical = 10.dp),
            iconRes = R.drawable.ic_chevron_down,
            weight = if (title.isEmpty()) FontWeight.Medium else FontWeight.Normal
        )
    }
}

/**
 * A checkbox beside a sentence in which one substring is colored blue and is the only tappable
 * part. The checked state is owned by the caller through checked and onCheckedChange.
 */
@Composable
fun TermsAndConditionsCheckbox(
    modifier: Modifier = Modifier,
    onCheckedChange: (Boolean) -> Unit = {},
    checked: Boolean = false,
    onTextClick: () -> Unit,
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        val termsText = stringResource(R.string.refund_policy_agreement)
        val highlightedText = stringResource(R.string.refund_policy_agreement_policy)
        // The span relies on highlightedText occurring inside termsText, and only its first
        // occurrence is styled and clickable.
        val startIndex = termsText.indexOf(highlightedText)
        // endIndex is exclusive. For example, a 10-character match starting at 25 gives the range
        // 25 to 35, which covers characters 25 through 34.
        val endIndex = startIndex + highlightedText.length
        val annotatedString = buildAnnotatedString {
            append(termsText)
            addStyle(
                style = SpanStyle(color = colorResource(R.color.blue)),
                start = startIndex,
                end = endIndex
            )
            // The tag is attached to the same range, but the click handler below tests the offset
            // range directly instead of reading this annotation.
            addStringAnnotation(
                tag = "PreliminaryInformation",
                annotation = highlightedText,
                start = startIndex,
                end = endIndex
            )
        }
        // Tapping the box only reports the new value; it stays as passed until the caller
        // recomposes.
        A101Checkbox(checked = checked, onCheckedChange = onCheckedChange)
        // A tap counts only when its offset falls in startIndex until endIndex. Taps elsewhere in the
        // sentence do nothing, leaving the checkbox as the only way to toggle.
        ClickableText(
            text = annotatedString,
            style = TextStyle(
                fontSize = 12.sp,
                fontFamily = FontFamily(Font(R.font.tt_fors_regular)),
                lineHeight = 17.sp
            ),
            onClick = { offset ->
                if (offset in startIndex until endIndex) {
                    onTextClick()
                }
            }
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun OnlineOrderCancelRefundActionItemPreview() {
    // All defaults apply here, so the bar is not cancelable and has no terms, and only a disabled
    // continue button is shown. Unlike the item previews, this one is wrapped in the theme.
    A101Theme {
        OnlineOrderCancelRefundActionItem()
    }
}

/**
 * Selected state: the counter shows 2, and the reason picker is visible because the item is not
 * protected.
 */
@Preview(showBackground = true)
@Composable
private fun OnlineOrderCancelRefundItemPreview() {
    OnlineOrderCancelItem(
        index = 2,
        onIncreaseQuantity = {},
        onDecreaseQuantity = {},
        onSelectReason = {},
        reasonText = "\u0130ptal Sebebi Se\u00e7iniz",
        title = "Apple iPhone 13 Pro Platinium Cep Telefonu",
        subtitle = "Haf\u0131za: 512 GB / Renk: Beyaz",
        imageUrl = "img",
        priceText = "\u20ba24.000,00",
        isEnabled = true,
    )
}

/**
 * Unselected state: both the counter and the reason picker are hidden, and the text column takes
 * the full width.
 */
@Preview(showBackground = true)
@Composable
private fun OnlineOrderCancelRefundItemUncheckedPreview() {
    OnlineOrderCancelItem(
        index = 1,
        onIncreaseQuantity = {},
        onDecreaseQuantity = {},
        onSelectReason = {},
        reasonText = "\u0130ptal Sebebi Se\u00e7iniz",
        title = "Apple iPhone 13 Pro Platinium Cep Telefonu",
        subtitle = "Haf\u0131za: 512 GB / Renk: Beyaz",
        imageUrl = "img",
        priceText = "\u20ba24.000,00",
        isEnabled = false,
    )
}

/**
 * Inputs match the unchecked preview except index 2, which stays hidden because isEnabled is
 * false.
 */
@Preview(showBackground = true)
@Composable
private fun OnlineUncheckedWithItemCounterPreview() {
    OnlineOrderCancelItem(
        index = 2,
        onIncreaseQuantity = {},
        onDecreaseQuantity = {},
        onSelectReason = {},
        reasonText = "\u0130ptal Sebebi Se\u00e7iniz",
        title = "Apple iPhone 13 Pro Platinium Cep Telefonu",
        subtitle = "Haf\u0131za: 512 GB / Renk: Beyaz",
        imageUrl = "img",
        priceText = "\u20ba24.000,00",
        isEnabled = false,
    )
}

/**
 * Renders the terms row checked. Only taps inside the highlighted span reach onTextClick, which
 * does nothing here.
 */
@Preview(showBackground = true)
@Composable
private fun TermsAndConditionsCheckboxPreview() {
    TermsAndConditionsCheckbox(
        modifier = Modifier,
        checked = true,
        onTextClick = {},
    )
}
