/*
 * Two Compose functions draw a bank's installment plans as a collapsible card. Each card has a
 * header row with the bank logo and a plus/minus icon; when open, it shows a bordered panel with
 * column labels and one row per installment. The first function takes its open state from the
 * caller through expanded and shows text that arrives already formatted. The second keeps its own
 * open state, which a tap on the header toggles. It also formats numeric fields itself and ends
 * the panel with an HTML description. The two preview functions at the end call each function with
 * sample lists.
 */
package com.calrivik.android.ui.compose.online.product.tabs.component

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.calrivik.android.R
import com.calrivik.android.common.extensions.orZero
import com.calrivik.android.common.extensions.toTurkishCurrency
import com.calrivik.android.core.designsystem.component.htmltext.HtmlText
import com.calrivik.android.data.remote.model.output.superapp.GetInstallmentResponse
import com.calrivik.android.data.remote.model.output.superapp.InstallmentInfo
import com.calrivik.android.ui.compose.extensions.clickableWithoutRipple
import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.persistentListOf

/**
 * Stateless: nothing in here changes expanded and there is no click handler, so the caller owns
 * the open state and must pass a new value to open or close the card. showDivider only controls
 * the bottom divider, in both states, and installments fills the panel in list order.
 */
@ExperimentalMaterialApi
@Composable
fun A101ExpandableCreditCartItem(
    bankImage: String,
    modifier: Modifier = Modifier,
    showDivider: Boolean = true,
    expanded: Boolean = false,
    installments: PersistentList<InstallmentInfo> = persistentListOf()
) {
    // The icon turns toward 180 degrees when open and back to 0 when closed, using the default
    // animation spec. It also swaps between the minus and plus drawables on the same flag, so the
    // new glyph appears at once while it rotates.
    val rotationState by animateFloatAsState(
        targetValue = if (expanded) 180f else 0f
    )
    // animateContentSize wraps the whole card, so adding or removing the panel below grows or
    // shrinks its height over 300 ms instead of jumping.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .animateContentSize(animationSpec = tween(300)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // SpaceBetween pushes the logo to the start edge and the icon to the end edge, and both
        // are centred vertically.
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The logo is loaded from the bankImage URL string. The requested width is a fraction
            // of the row, and ContentScale.Fit scales the image to fit inside its bounds while
            // keeping its aspect ratio.
            AsyncImage(
                model = bankImage,
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth(0.2f)
                    .sizeIn(
                        maxWidth = 112.dp, maxHeight = 22.dp
                    ),
                contentScale = ContentScale.Fit,
            )
            Icon(
                painter = if (expanded) painterResource(R.drawable.ic_minus_black) else painterResource(
                    R.drawable.ic_plus_black_20
                ),
                contentDescription = null,
                modifier = Modifier
                    .rotate(rotationState)
                    .size(20.dp),
                tint = Color.Black
            )
        }
        // When closed, the card is just the header plus an optional 13 dp-offset divider. When
        // open, the divider moves below the panel with a 19 dp offset.
        if (!expanded) {
            if (showDivider) {
                Divider(
                    modifier = Modifier
                        .padding(top = 13.dp)
                        .height(1.dp),
                    color = colorResource(R.color.light_gray),
                )
            }
        } else {
            // The border and the white background use the same 15 dp rounded shape, so the fill
            // stays inside the outline's corners.
            Column(
                modifier = Modifier
                    .padding(top = 16.dp)
                    .fillMaxWidth()
                    .border(
                        width = 1.dp,
                        color = colorResource(R.color.light_gray),
                        shape = RoundedCornerShape(15.dp)
                    )
                    .background(shape = RoundedCornerShape(15.dp), color = Color.White),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The header row's two labels split the width 0.67 to 0.33 and are right-aligned.
                // For example, a 300 dp row gives them about 201 dp and 99 dp before their end
                // paddings of 28 dp and 24 dp.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 16.dp, bottom = 8.dp),
                    horizontalArrangement = Arrangement.End,
                    verticalAlignment = Alignment.Top
                ) {
                    Text(
                        text = "Aylık Ödeme",
                        modifier = Modifier
                            .weight(0.67f)
                            .padding(end = 28.dp),
                        color = colorResource(R.color.dark_gray),
                        fontSize = 14.sp,
                        fontFamily = FontFamily(Font(R.font.tt_fors_regular)),
                        textAlign = TextAlign.End
                    )
                    Text(
                        text = "Toplam Tutar",
                        modifier = Modifier
                            .weight(0.33f)
                            .padding(end = 24.dp),
                        color = colorResource(R.color.dark_gray),
                        fontSize = 14.sp,
                        fontFamily = FontFamily(Font(R.font.tt_fors_regular)),
                        textAlign = TextAlign.End
                    )
                }
                // Separates the column labels from the first installment row and is drawn even
                // when installments is empty.
                Divider(
                    modifier = Modifier
                        .padding(top = 8.dp)
                        .height(1.dp),
                    color = colorResource(R.color.light_gray),
                )
                // Each entry gives one row of three equal-weight cells, and every row, including
                // the last, is followed by its own divider.
                installments.forEach { info ->
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 16.dp, bottom = 10.dp),
                        horizontalArrangement = Arrangement.End,
                        verticalAlignment = Alignment.Top
                    ) {
                        // The count is placed before a fixed suffix, so a count of 3 shows as "3
                        // Taksit", left-aligned with a 24 dp start inset.
                        Text(
                            text = "${info.count} Taksit",
                            modifier = Modifier
                                .weight(1f)
                                .padding(start = 24.dp),
                            color = colorResource(R.color.black),
                            fontSize = 14.sp,
                            fontFamily = FontFamily(Font(R.font.tt_fors_regular)),
                            textAlign = TextAlign.Start
                        )
                        // priceText and totalPriceText are shown exactly as stored in
                        // InstallmentInfo; this function does no number formatting. Their end
                        // paddings of 28 dp and 24 dp match the header labels above.
                        Text(
                            text = info.priceText,
                            modifier = Modifier
                                .weight(1f)
                                .padding(end = 28.dp),
                            color = colorResource(R.color.black),
                            fontSize = 14.sp,
                            fontFamily = FontFamily(Font(R.font.tt_fors_regular)),
                            textAlign = TextAlign.End
                        )
                        Text(
                            text = info.totalPriceText,
                            modifier = Modifier
                                .weight(1f)
                                .padding(end = 24.dp),
                            color = colorResource(R.color.black),
                            fontSize = 14.sp,
                            fontFamily = FontFamily(Font(R.font.tt_fors_regular)),
                            textAlign = TextAlign.End

                        )
                    }
                    // Because this divider sits inside the loop, a two-item list draws two
                    // dividers, one under each row.
                    Divider(
                        modifier = Modifier
                            .padding(top = 8.dp)
                            .height(1.dp),
                        color = colorResource(R.color.light_gray),
                    )
                }
            }
            // Bottom separator for an open card; it keeps the card apart from whatever the caller
            // places below.
            if (showDivider) {
                Divider(
                    modifier = Modifier
                        .padding(top = 19.dp)
                        .height(1.dp),
                    color = colorResource(R.color.light_gray),
                )
            }
        }
    }
}

/**
 * Unlike the function above, this one has no expanded parameter and holds the open state itself.
 * It reads its rows from GetInstallmentResponse fields and shows description as HTML at the bottom
 * of the panel. With the defaults, an empty description and an empty list, the open panel holds
 * only the column labels and two dividers.
 */
@Composable
fun A101ExpandableCreditCartItemHadi(
    bankImage: String,
    modifier: Modifier = Modifier,
    showDivider: Boolean = true,
    description: String = "",
    installments: PersistentList<GetInstallmentResponse> = persistentListOf()
) {
    // Starts closed whenever the function enters composition. remember keeps the flag across
    // recompositions while the function stays on screen, and the click handler on the header row
    // flips it.
    val isExpanded = remember { mutableStateOf(false) }

    // Same rotation as in the first function, driven by the internal flag instead of a parameter.
    val rotationState by animateFloatAsState(
        targetValue = if (isExpanded.value) 180f else 0f,
    )
    // The 16 dp top padding is applied after animateContentSize in the chain, so the animated size
    // includes that padding.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .animateContentSize(animationSpec = tween(300))
            .padding(top = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The whole header row is the tap target. Each tap inverts isExpanded, which recomposes
        // the icon, the rotation target and the branch below.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickableWithoutRipple(
                    onClick = {
                        isExpanded.value = !isExpanded.value
                    }
                )
                .padding(start = 16.dp, top = 16.dp, end = 16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Only the height is fixed, at 20 dp; ContentScale.Fit keeps the logo's aspect ratio
            // inside its bounds.
            AsyncImage(
                model = bankImage,
                contentDescription = null,
                modifier = Modifier.height(20.dp),
                contentScale = ContentScale.Fit,
            )

            // As in the first function, the drawable swaps at once and the rotation animates.
            Icon(
                painter = if (isExpanded.value) painterResource(R.drawable.ic_minus_black)
                else painterResource(R.drawable.ic_plus_black_20),
                contentDescription = null,
                modifier = Modifier
                    .rotate(rotationState)
                    .size(20.dp),
                tint = Color.Black
            )
        }
        // The open branch draws the panel with an extra 16 dp horizontal inset to line up with the
        // header row's padding. The closed branch draws only the optional divider.
        if (isExpanded.value) {
            // The border and the white background share one 15 dp rounded shape, so the white fill
            // stays inside the outline.
            Column(
                modifier = Modifier
                    .padding(top = 16.dp)
                    .padding(horizontal = 16.dp)
                    .fillMaxWidth()
                    .border(
                        width = 1.dp,
                        color = colorResource(R.color.light_gray),
                        shape = RoundedCornerShape(15.dp)
                    )
                    .background(shape = RoundedCornerShape(15.dp), color = Color.White),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Three column labels with equal 0.33 weights match the three weight(1f) cells of
                // each row. The padding on each label (start 24, end 28, end 24) matches the cell
                // below it, so labels and values line up.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 16.dp, bottom = 8.dp),
                    horizontalArrangement = Arrangement.End,
                    verticalAlignment = Alignment.Top
                ) {
                    // The labels come from string resources, whereas the first function hard-codes
                    // two literal labels.
                    Text(
                        text = stringResource(R.string.installment),
                        modifier = Modifier
                            .weight(0.33f)
                            .padding(start = 24.dp),
                        color = colorResource(R.color.dark_gray),
                        fontSize = 14.sp,
                        fontFamily = FontFamily(Font(R.font.tt_fors_regular)),
                        textAlign = TextAlign.Start
                    )
                    Text(
                        text = stringResource(R.string.monthly_payment),
                        modifier = Modifier
                            .weight(0.33f)
                            .padding(end = 28.dp),
                        color = colorResource(R.color.dark_gray),
                        fontSize = 14.sp,
                        fontFamily = FontFamily(Font(R.font.tt_fors_regular)),
                        textAlign = TextAlign.End
                    )
                    Text(
                        text = stringResource(R.string.total_price),
                        modifier = Modifier
                            .weight(0.33f)
                            .padding(end = 24.dp),
                        color = colorResource(R.color.dark_gray),
                        fontSize = 14.sp,
                        fontFamily = FontFamily(Font(R.font.tt_fors_regular)),
                        textAlign = TextAlign.End
                    )
                }
                // Divider between the labels and the first row. If the list is empty, it is drawn
                // directly above the closing divider after the loop.
                Divider(
                    modifier = Modifier
                        .padding(top = 8.dp)
                        .height(1.dp),
                    color = colorResource(R.color.light_gray),
                )
                // Each response gives one row. The index is needed only to leave out the divider
                // after the last row.
                installments.forEachIndexed { index, item ->
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 16.dp, bottom = 10.dp),
                        horizontalArrangement = Arrangement.End,
                        verticalAlignment = Alignment.Top
                    ) {
                        // The installment count goes through orZero and is then placed before the
                        // same suffix used in the first function.
                        Text(
                            text = "${item.installmentCount.orZero()} Taksit",
                            modifier = Modifier
                                .weight(1f)
                                .padding(start = 24.dp),
                            color = colorResource(R.color.black),
                            fontSize = 14.sp,
                            fontFamily = FontFamily(Font(R.font.tt_fors_regular)),
                            textAlign = TextAlign.Start
                        )
                        // Unlike the first function, which shows ready-made text, the monthly and
                        // total values here are numeric and are converted with orZero and
                        // toTurkishCurrency before they are shown.
                        Text(
                            text = item.monthlyPrice.orZero().toTurkishCurrency(),
                            modifier = Modifier
                                .weight(1f)
                                .padding(end = 28.dp),
                            color = colorResource(R.color.black),
                            fontSize = 14.sp,
                            fontFamily = FontFamily(Font(R.font.tt_fors_regular)),
                            textAlign = TextAlign.End
                        )
                        Text(
                            text = item.totalPrice.orZero().toTurkishCurrency(),
                            modifier = Modifier
                                .weight(1f)
                                .padding(end = 24.dp),
                            color = colorResource(R.color.black),
                            fontSize = 14.sp,
                            fontFamily = FontFamily(Font(R.font.tt_fors_regular)),
                            textAlign = TextAlign.End

                        )
                    }
                    // Draws dividers only between rows: with two items, index 0 gets one and index
                    // 1 (the lastIndex) does not. The divider after the loop then closes the
                    // table.
                    if (index != installments.lastIndex) {
                        Divider(
                            modifier = Modifier
                                .padding(top = 8.dp)
                                .height(1.dp),
                            color = colorResource(R.color.light_gray),
                        )
                    }
                }
                // Closing divider for the table. It separates the last row, or the labels if the
                // list is empty, from the HTML description.
                Divider(
                    modifier = Modifier
                        .padding(top = 8.dp)
                        .height(1.dp),
                    color = colorResource(R.color.light_gray),
                )

                // Drop any <title> element before rendering the HTML description
                val sanitizedHtml =
                    description.replace("<title>.*?</title>".toRegex(RegexOption.IGNORE_CASE), "")

                // Renders the description with its title elements removed. The pattern is
                // non-greedy and case-insensitive, so "<TITLE>a</TITLE>x<title>b</title>" becomes
                // just "x", with each pair removed on its own.
                HtmlText(
                    text = sanitizedHtml, modifier = Modifier
                        .padding(
                            start = 24.dp, top = 12.dp, end = 24.dp, bottom = 28.dp
                        ), textStyle = TextStyle(color = colorResource(R.color.dark_gray))
                )
            }
        } else {
            // A closed card gets an optional divider that keeps the header's 16 dp side insets.
            if (showDivider) Divider(
                modifier = Modifier
                    .padding(start = 16.dp, top = 13.dp, end = 16.dp)
                    .height(1.dp),
                color = colorResource(R.color.light_gray),
            )
        }

    }
}

/**
 * The card starts closed because its state is internal and begins false, so the panel appears only
 * after a tap in interactive preview. Each response is built from positional values.
 */
@Composable
@Preview
fun A101ExpandableCreditCartItemHadiPreview() {
    A101ExpandableCreditCartItemHadi(
        bankImage = "https://example.com/bank_image.png", installments = persistentListOf(
            GetInstallmentResponse(3, 100.0, 300.0,3.0),
            GetInstallmentResponse(6, 50.0, 300.0,3.0)
        )
    )
}

/**
 * expanded is set to true so the panel shows without any interaction, since this function has no
 * state of its own. Each InstallmentInfo carries preformatted price strings next to its numeric
 * values.
 */
@Composable
@Preview
fun A101ExpandableCreditCartItemPreview() {
    A101ExpandableCreditCartItem(
        bankImage = "https://example.com/bank_image.png",
        expanded = true,
        installments = persistentListOf(
            InstallmentInfo(count = 3, totalPrice = 300, priceText = "100 TL", price = 100, totalPriceText = "300 TL"),
            InstallmentInfo(count = 6, totalPrice = 300, priceText = "50 TL", price = 50, totalPriceText = "300 TL")
        )
    )
}
