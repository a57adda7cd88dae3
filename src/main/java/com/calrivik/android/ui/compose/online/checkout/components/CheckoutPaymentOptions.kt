/*
 * Builds the checkout payment-method section: a header with an optional installment link, one
 * radio row per "direct" option, a single toggle row for the "other" group, and a detail panel of
 * bordered option cards below a full-width divider. CheckoutPaymentOptions keeps no selection
 * state of its own. The caller passes the checked flags and selectedOption, and every tap goes
 * back out through a callback, so a selection only changes when the caller recomposes with new
 * values. TOMPAY and TOM_KREDI rows are linked: tapping either one reports both options. The cards
 * in OtherOption keep only a local expanded flag for their HTML detail text, toggled through the
 * rotating arrow in OtherOptionRow.
 */
package com.calrivik.android.ui.compose.online.checkout.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.requiredWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Surface
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.text.HtmlCompat
import coil.compose.AsyncImage
import com.calrivik.android.R
import com.calrivik.android.core.designsystem.component.A101Divider
import com.calrivik.android.core.designsystem.component.A101RadioButton
import com.calrivik.android.core.designsystem.component.A101Text
import com.calrivik.android.data.remote.model.output.PaymentOption
import com.calrivik.android.ui.compose.extensions.clickableWithoutRipple
import com.calrivik.android.ui.compose.theme.A101Theme
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

/**
 * The layout always runs in this order: header, direct rows, the "other" toggle, then either a
 * detail panel or a plain divider, and mainContent last. With an empty option list and all three
 * flags false, only the header, a plain divider and mainContent appear.
 */
@Composable
fun CheckoutPaymentOptions(
    onCheckedChange: (PaymentOption) -> Unit,
    onInstallmentOptionsClick: () -> Unit,
    installmentOptionsVisible: Boolean,
    otherChecked: Boolean,
    tomPayChecked: Boolean,
    tomKrediChecked: Boolean,
    onOtherCheckedChange: (Boolean) -> Unit,
    onTomPayCheckedChange: (PaymentOption) -> Unit,
    onTomKrediCheckedChange: (PaymentOption) -> Unit,
    availablePaymentOptionList: ImmutableList<PaymentOption>,
    modifier: Modifier = Modifier,
    selectedOption: PaymentOption? = null,
    mainContent: @Composable () -> Unit = { },
) {
    // The context is captured here because the semantics blocks below are not composable, so they
    // cannot call stringResource and must use getString instead.
    val context = LocalContext.current

    Column(
        modifier =
            modifier
                .background(color = colorResource(id = R.color.white))
                .padding(16.dp),
    ) {
        Row(
            modifier =
                Modifier
                    .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top,
        ) {
            A101Text(
                text = stringResource(R.string.payment_options),
                style =
                    TextStyle(
                        fontSize = 14.sp,
                        lineHeight = 20.sp,
                        fontFamily = FontFamily(Font(R.font.tt_fors_medium)),
                    ),
                color = colorResource(R.color.black),
                modifier =
                    Modifier
                        .semantics {
                            contentDescription = context.getString(R.string.payment_options)
                        },
            )

            // Only the installment link animates in and out with installmentOptionsVisible; the
            // title stays put. The whole inner row, info icon included, is the tap target for
            // onInstallmentOptionsClick.
            AnimatedVisibility(visible = installmentOptionsVisible) {
                Row(
                    modifier =
                        Modifier
                            .clickableWithoutRipple {
                                onInstallmentOptionsClick()
                            },
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    A101Text(
                        text = stringResource(R.string.installment_options),
                        style =
                            TextStyle(
                                fontSize = 14.sp,
                                lineHeight = 20.sp,
                                fontFamily = FontFamily(Font(R.font.tt_fors_medium)),
                            ),
                        color = colorResource(R.color.blue),
                    )

                    Icon(
                        painter = painterResource(R.drawable.info),
                        contentDescription = context.getString(R.string.installment_options),
                        tint = colorResource(R.color.black),
                        modifier =
                            Modifier
                                .padding(start = 8.dp)
                                .size(16.dp),
                    )
                }
            }
        }

        // Options are split on their group field, but only the "direct" and "other" keys are read,
        // so an option with any other group value is not drawn at all; orEmpty turns a missing
        // group into an empty list.
        val groupedOptions = availablePaymentOptionList.groupBy { it.group }
        val directOptions = groupedOptions["direct"].orEmpty()
        val otherOptions = groupedOptions["other"].orEmpty()

        // These lookups run once, outside the loop, so each TOM row's click can also report its
        // partner option. With duplicates only the first match acts as the partner; if a partner
        // is absent, the ?.let below skips it.
        val tomPayOption = directOptions.firstOrNull { it.type == "TOMPAY" }
        val tomKrediOption = directOptions.firstOrNull { it.type == "TOM_KREDI" }

        directOptions.forEach { option ->
            val isTomPay = option.type == "TOMPAY"
            val isTomKredi = option.type == "TOM_KREDI"
            // The two TOM rows take their checked state from their own flags and ignore
            // selectedOption; every other direct row is checked only when it equals
            // selectedOption.
            val isChecked =
                when {
                    isTomPay -> tomPayChecked
                    isTomKredi -> tomKrediChecked
                    else -> selectedOption == option
                }
            // The Boolean that AvailablePaymentOptionItem passes in is ignored; a tap only reports
            // the option. Tapping TOMPAY calls onTomPayCheckedChange with TOMPAY first, then
            // onTomKrediCheckedChange with TOM_KREDI if it exists; tapping TOM_KREDI does the
            // reverse. The caller therefore gets both calls, in that order, and decides what they
            // mean.
            AvailablePaymentOptionItem(
                iconUrl = option.iconImageUrl,
                title = option.label,
                onCheckedChange = {
                    when {
                        isTomPay -> {
                            onTomPayCheckedChange(option)
                            tomKrediOption?.let(onTomKrediCheckedChange)
                        }
                        isTomKredi -> {
                            onTomKrediCheckedChange(option)
                            tomPayOption?.let(onTomPayCheckedChange)
                        }
                        else -> onCheckedChange(option)
                    }
                },
                modifier = Modifier.padding(top = 16.dp),
                checked = isChecked,
            )
        }

        // The whole "other" group collapses into one row, shown only when the group has entries;
        // tapping anywhere on the row asks the caller to flip otherChecked.
        if (otherOptions.isNotEmpty()) {
            Row(
                modifier =
                    Modifier
                        .padding(top = 16.dp)
                        .fillMaxWidth()
                        .clickableWithoutRipple {
                            onOtherCheckedChange(!otherChecked)
                        },
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The radio button forwards its own Boolean straight to onOtherCheckedChange,
                // while a tap on the row sends the negation of otherChecked.
                A101RadioButton(
                    checked = otherChecked,
                    onCheckedChange = onOtherCheckedChange,
                )
                A101Text(
                    text = stringResource(R.string.other_payment_options),
                    style =
                        TextStyle(
                            fontSize = 14.sp,
                            lineHeight = 20.sp,
                            fontFamily = FontFamily(Font(R.font.tt_fors_regular)),
                        ),
                    color = colorResource(R.color.black),
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .semantics {
                                contentDescription = context.getString(R.string.other_payment_options)
                            },
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )
            }
        }

        // The "other" panel takes precedence: if otherChecked and a TOM flag are both true, only
        // the other options are listed. requiredWidth set to the screen width ignores the column's
        // incoming constraints, so the divider overflows the 16dp padding on both sides and spans
        // edge to edge.
        if (otherChecked && otherOptions.isNotEmpty()) {
            A101Divider(
                Modifier
                    .requiredWidth(LocalConfiguration.current.screenWidthDp.dp)
                    .padding(vertical = 16.dp),
            )
            Column(verticalArrangement = Arrangement.spacedBy(16.dp)) {
                // A card's border and expand button depend on equality with selectedOption, and
                // its click goes through onCheckedChange rather than any of the group or TOM
                // callbacks.
                otherOptions.forEach { option ->
                    OtherOption(
                        iconUrl = option.iconUrl.orEmpty(),
                        selected = selectedOption == option,
                        htmlContent = option.htmlContent,
                        onClick = { onCheckedChange(option) },
                    )
                }
            }
        } else if (tomPayChecked || tomKrediChecked) {
            // TOMPAY / TOM_KREDI details are listed below the divider when chosen
            A101Divider(
                Modifier
                    .requiredWidth(LocalConfiguration.current.screenWidthDp.dp)
                    .padding(vertical = 16.dp),
            )
            // If both TOM flags are set, both cards are listed, TOMPAY first. Clicks on these
            // cards also go through onCheckedChange, so their selected look follows
            // selectedOption, not the TOM flags.
            Column(verticalArrangement = Arrangement.spacedBy(16.dp)) {
                if (tomPayChecked) {
                    tomPayOption?.let {
                        OtherOption(
                            iconUrl = it.iconUrl.orEmpty(),
                            selected = selectedOption == it,
                            htmlContent = it.htmlContent,
                            onClick = { onCheckedChange(it) },
                        )
                    }
                }
                if (tomKrediChecked) {
                    tomKrediOption?.let {
                        OtherOption(
                            iconUrl = it.iconUrl.orEmpty(),
                            selected = selectedOption == it,
                            htmlContent = it.htmlContent,
                            onClick = { onCheckedChange(it) },
                        )
                    }
                }
            }
        }

        // The plain, padded-width divider appears only when no flag is set. If otherChecked is
        // true while the "other" group is empty, neither a panel nor this divider is drawn.
        if (!otherChecked && !tomPayChecked && !tomKrediChecked) {
            A101Divider(
                Modifier.padding(vertical = 16.dp),
            )
        }

        // The caller's content is placed inside the same column, so it inherits the white
        // background and the 16dp padding.
        mainContent()
    }
}

/**
 * Renders a rounded, bordered card that gets a blue border when selected. Its expanded flag lives
 * only here; when cards are created in a loop without keys, the flag stays with the position in
 * the list, not with the option.
 */
@Composable
fun OtherOption(
    iconUrl: String,
    selected: Boolean,
    onClick: () -> Unit,
    htmlContent: String?,
    modifier: Modifier = Modifier,
) {
    val expandedState = remember { mutableStateOf(false) }

    // A tap on the card body first collapses the detail and then reports the click. For example,
    // tapping a selected card whose text is open leaves it selected and closed.
    Surface(
        onClick = {
            expandedState.value = false
            onClick()
        },
        modifier =
            modifier
                .animateContentSize()
                .semantics { role = Role.RadioButton },
        shape = RoundedCornerShape(size = 16.dp),
        color = Color.White,
        border =
            BorderStroke(
                width = 1.dp,
                color = if (selected) colorResource(R.color.blue) else Color(0xFFEBEDEE),
            ),
    ) {
        Column(modifier = Modifier.padding(16.dp)) {
            OtherOptionRow(
                iconUrl = iconUrl,
                showExpandButton = selected && !htmlContent.isNullOrEmpty(),
                expanded = expandedState.value,
                onExpandClick = { expandedState.value = !expandedState.value },
                modifier = Modifier.fillMaxWidth(),
            )
            if (selected && expandedState.value && !htmlContent.isNullOrEmpty()) {
                // Compact-mode parsing followed by toString keeps only plain text, so links and
                // inline styling in the HTML are not shown.
                A101Text(
                    text = HtmlCompat.fromHtml(htmlContent, HtmlCompat.FROM_HTML_MODE_COMPACT).toString(),
                    style =
                        TextStyle(
                            fontSize = 14.sp,
                            lineHeight = 20.sp,
                            fontFamily = FontFamily(Font(R.font.tt_fors_regular)),
                        ),
                    color = colorResource(R.color.black),
                    modifier = Modifier.padding(top = 8.dp),
                )
            }
        }
    }
}

// Option logo with an optional expand button whose arrow rotates when expanded
@Composable
private fun OtherOptionRow(
    iconUrl: String,
    showExpandButton: Boolean,
    expanded: Boolean,
    onExpandClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Absolute.SpaceBetween ignores layout direction, so the logo stays on the left and the button
    // on the right even in right-to-left locales.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Absolute.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The same drawable serves as both placeholder and error image, so an empty or failing
        // URL, as in the preview, shows the fallback. FillHeight at a fixed 28dp height lets the
        // width follow the image's aspect ratio.
        AsyncImage(
            model = iconUrl,
            contentDescription = null,
            modifier = Modifier.height(28.dp),
            placeholder = painterResource(R.drawable.no_product_main),
            error = painterResource(R.drawable.no_product_main),
            contentScale = ContentScale.FillHeight,
        )
        if (showExpandButton) {
            // The animation state exists only while the button is shown. When the button
            // reappears, the rotation starts at its target instead of animating; 180 degrees turns
            // the down arrow to point up.
            val rotation by animateFloatAsState(
                targetValue = if (expanded) 180f else 0f,
                label = "button-rotation",
            )
            IconButton(
                onClick = onExpandClick,
                modifier = Modifier.requiredSize(28.dp),
            ) {
                Icon(
                    imageVector = Icons.Filled.KeyboardArrowDown,
                    contentDescription = null,
                    modifier = Modifier.rotate(rotation),
                )
            }
        }
    }
}

/**
 * Renders one direct-option row. A tap on the row sends the opposite of checked, while the radio
 * button reports its own value; both go to the same onCheckedChange.
 */
@Composable
fun AvailablePaymentOptionItem(
    iconUrl: String?,
    title: String,
    onCheckedChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    checked: Boolean = false,
) {
    Row(
        modifier =
            modifier
                .fillMaxWidth()
                .clickableWithoutRipple {
                    onCheckedChange(!checked)
                },
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        A101RadioButton(checked = checked, onCheckedChange = onCheckedChange)
        A101Text(
            text = title,
            style =
                TextStyle(
                    fontSize = 14.sp,
                    lineHeight = 20.sp,
                    fontFamily = FontFamily(Font(R.font.tt_fors_regular)),
                ),
            color = colorResource(R.color.black),
            modifier =
                Modifier
                    .semantics {
                        contentDescription = title
                    },
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
        // The logo is drawn only for a non-null, non-empty URL, in a fixed 34 by 20 dp box.
        if (!iconUrl.isNullOrEmpty())
            AsyncImage(
                model =
                    iconUrl.takeIf {
                        it.isNotEmpty()
                    },
                contentDescription = "",
                modifier =
                    Modifier
                        .size(
                            width = 34.dp,
                            height = 20.dp,
                        ),
            )
    }
}

/**
 * The preview builds three direct options that all use type NEW_CARD, with their index as the
 * first constructor argument, so none of them triggers the TOMPAY or TOM_KREDI paths.
 */
@Preview(showBackground = true)
@Composable
fun CheckoutPaymentOptionsPreview() {
    val availablePaymentOptionList =
        listOf(
            "Kayıtlı Kartlarım",
            "Kredi/Banka Kartı ile Öde",
            "Hediye Çeki ile Öde",
        ).mapIndexed { index, title ->
            PaymentOption(
                index.toString(),
                "NEW_CARD",
                "direct",
                null,
                null,
                title,
                "Taksitle ödeme seçeneği",
                null,
                null,
            )
        }.toImmutableList()
    Result.success("").exceptionOrNull()

    // With every flag false, the preview ends in the plain divider, and the installment link is
    // visible.
    CheckoutPaymentOptions(
        availablePaymentOptionList = availablePaymentOptionList,
        selectedOption = null,
        tomPayChecked = false,
        tomKrediChecked = false,
        otherChecked = false,
        installmentOptionsVisible = true,
        onCheckedChange = {},
        onTomPayCheckedChange = {},
        onTomKrediCheckedChange = {},
        onOtherCheckedChange = {},
        onInstallmentOptionsClick = {},
        modifier = Modifier,
    )
}

@Preview(showBackground = true)
@Composable
fun PreviewOtherOption() {
    // The card is selected but htmlContent is null, so no expand button appears, and the empty URL
    // shows the fallback logo.
    A101Theme {
        OtherOption(
            iconUrl = "",
            selected = true,
            onClick = {},
            htmlContent = null,
        )
    }
}

/**
 * An unchecked row with an empty icon URL, so only the radio button and title are drawn.
 */
@Preview(showBackground = true)
@Composable
fun AvailablePaymentOptionItemPreview() =
    AvailablePaymentOptionItem(
        iconUrl = "",
        title = "Kayıtlı Kartlarım",
        onCheckedChange = {},
        modifier = Modifier,
        checked = false,
    )
