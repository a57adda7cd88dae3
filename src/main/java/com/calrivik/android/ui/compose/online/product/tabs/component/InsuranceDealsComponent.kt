/*
 * Shows a heading above a horizontally scrolling row of selectable insurance offer cards.
 * InsuranceDeals turns each UIInsuranceOffer into an InsuranceDealCard, keyed by its id. It wraps
 * the card's Boolean callback so the caller gets the offer id along with the new checked state.
 * Neither composable keeps selection state. The card draws whatever isSelected the caller passes
 * and only reports toggles, so the checkbox and border change only after the caller supplies an
 * updated list.
 */
package com.calrivik.android.ui.compose.online.product.tabs.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.FirstBaseline
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.calrivik.android.R
import com.calrivik.android.core.designsystem.component.A101Checkbox
import com.calrivik.android.data.remote.model.output.superapp.UIInsuranceOffer
import com.calrivik.android.ui.compose.extensions.clickableWithoutRipple

import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.toPersistentList

/**
 * Stateless card. A tap on the card sends the negation of selected to onCheckedChange, and the
 * checkbox is wired to the same callback. The info icon calls infoOnClick with description first
 * and title second.
 */
@Composable
fun InsuranceDealCard(
    title: String,
    shortDescription: String,
    description: String,
    price: String,
    selected: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    infoOnClick: (String, String) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Clip comes before background so the white fill follows the 16dp rounded corners. The border
    // reuses the same shape. The click handler sits outside the padding, so the padded edge also
    // toggles selection. Width is fixed at 225dp, and height grows from a 130dp minimum.
    Row(
        modifier = modifier
            .width(225.dp)
            .heightIn(min = 130.dp)
            .clip(RoundedCornerShape(16.dp))
            .background(Color.White)
            .border(
                width = 1.dp,
                color = if (selected) colorResource(R.color.blue) else colorResource(R.color.light_gray),
                shape = RoundedCornerShape(16.dp),
            )
            .clickableWithoutRipple { onCheckedChange(!selected) }
            .padding(horizontal = 16.dp, vertical = 14.dp),
    ) {
        // The Box gives the checkbox an align scope, which pins it to the top center beside the
        // text column.
        Box {
            A101Checkbox(
                isChecked = selected,
                onCheckedChange = onCheckedChange,
                modifier = Modifier.align(Alignment.TopCenter),
            )
        }
        Spacer(modifier = Modifier.width(8.dp))
        Column {
            // Title and icon are aligned by their first baseline. The icon therefore lines up with
            // the title's first line even when the title wraps to two lines.
            Row {
                // Weight 1f lets the title take all width left over, which keeps the icon at the
                // right edge. At two lines, extra text is clipped without an ellipsis.
                Text(
                    modifier = Modifier
                        .weight(1f)
                        .alignBy(FirstBaseline),

                    text = title, color = colorResource(R.color.collections_black), fontSize = 14.sp, fontFamily = FontFamily(
                        Font(resId = R.font.tt_fors_medium, weight = FontWeight.W500)
                    ),
                    maxLines = 2,
                )
                Spacer(modifier = Modifier.width(6.dp))
                // The whole offer description and title are handed out, so the caller can show the
                // full text that the card shortens.
                Image(
                    modifier = Modifier
                        .clickableWithoutRipple { infoOnClick(description, title) }
                        .size(16.dp)
                        .alignBy(FirstBaseline),
                    painter = painterResource(R.drawable.ic_info_blue),
                    contentDescription = "info icon",
                )
            }
            // The short description is limited to two lines, and an ellipsis marks any cut text.
            Text(
                text = shortDescription, color = colorResource(R.color.collections_black), fontSize = 12.sp, fontFamily = FontFamily(
                    Font(resId = R.font.tt_fors_regular, weight = FontWeight.W400)
                ),
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
            )
            // Price is shown exactly as the preformatted string it receives; no currency
            // formatting happens here.
            Text(
                text = price, color = colorResource(R.color.discount_rate_red), fontSize = 18.sp, fontFamily = FontFamily(
                    Font(resId = R.font.tt_fors_medium, weight = FontWeight.W500)
                ),
            )
        }
    }
}

/**
 * Lays out the section heading and the card row, filling the width with 16dp side insets.
 */
@Composable
fun InsuranceDeals(
    deals: PersistentList<UIInsuranceOffer>,
    onCheckedChange: (String, Boolean) -> Unit,
    infoOnClick: (String, String) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(
                start = 16.dp,
                end = 16.dp,
            ),
    ) {
        Row {
            Text(
                text = stringResource(R.string.online_product_detail_insurance_offers),
                fontSize = 16.sp,
                fontFamily = FontFamily(Font(resId = R.font.tt_fors_demi_bold, weight = FontWeight.W600)),
                color = colorResource(R.color.black),
                modifier = Modifier.padding(bottom = 8.dp),
            )
            Spacer(modifier = Modifier.width(12.dp))
        }
        // Cards are spaced 8dp apart, and the row scrolls when they exceed the screen width.
        LazyRow(
            modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // Keying by id keeps each card's identity when the list changes. Ids must be unique
            // within deals, because lazy lists reject duplicate keys.
            items(
                items = deals,
                key = { it.id },
                itemContent = { offer ->
                    InsuranceDealCard(
                        title = offer.name,
                        shortDescription = offer.shortDescription,
                        description = offer.description,
                        price = offer.price,
                        selected = offer.isSelected,
                        onCheckedChange = { onChecked -> onCheckedChange(offer.id, onChecked) },
                        infoOnClick = infoOnClick,
                    )
                },
            )
        }
    }
}

/**
 * Preview with two unselected offers and no-op callbacks.
 */
@Preview
@Composable
fun PreviewInsuranceDeals() {
    // The list is converted because the parameter requires a PersistentList.
    InsuranceDeals(
        deals = listOf(
            UIInsuranceOffer(
                id = "1",
                name = "Sigorta Hizmeti TV 1 Yıllık",
                shortDescription = "1 yıl uzatılmış garanti ile ücretsiz onarım",
                description = "",
                price = "₺880,00",
                priceValue = 0,
                isSelected = false,
            ), UIInsuranceOffer(
                id = "2",
                name = "+2 Yıl Ek Garanti",
                shortDescription = "1 yıl uzatılmış garanti ile ücretsiz onarım",
                description = "",
                price = "₺880,00",
                priceValue = 1,
                isSelected = false,
            )
        ).toPersistentList(),
        onCheckedChange = { _, _ -> },
        infoOnClick = { _, _ -> },
    )
}
