/*
 * Renders a white card with a rounded, bordered outline that shows an order's address, total and
 * date as three stacked lines. The address and total lines each pair a localized label in a medium
 * font with the caller's value in a regular font, all at 14sp, inside one annotated string. The
 * caller passes preformatted strings, and nothing here parses or formats the price or date.
 */
package com.calrivik.android.ui.compose.online.order.rate.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.calrivik.android.R
import com.calrivik.android.core.designsystem.component.A101Text
import com.calrivik.android.ui.compose.theme.A101Theme

@Composable
fun OnlineOrderInfoItem(
    address: String,
    price: String,
    date: String,
    modifier: Modifier = Modifier
) {
    // The border and background share this shape, so the fill stays inside the same 20dp rounded
    // outline as the stroke.
    val cardShape = RoundedCornerShape(20.dp)

    // stringResource can be called here because buildAnnotatedString is inline, so its lambda runs
    // during composition.
    val addressPropertiesAnnotatedString = buildAnnotatedString {
        withStyle(
            SpanStyle(
                fontSize = 14.sp,
                fontFamily = FontFamily(Font(R.font.tt_fors_medium))
            )
        ) {
            append(stringResource(R.string.address_with_colon))
        }
        withStyle(
            SpanStyle(
                fontSize = 14.sp,
                fontFamily = FontFamily(Font(R.font.tt_fors_regular))
            )
        ) {
            append(address)
        }
    }

    // Uses the same label and value pattern as the address line, with the price appended exactly
    // as given.
    val totalPropertiesAnnotatedString = buildAnnotatedString {
        withStyle(
            SpanStyle(
                fontSize = 14.sp,
                fontFamily = FontFamily(Font(R.font.tt_fors_medium))
            )
        ) {
            append(stringResource(R.string.total_with_colon))
        }
        withStyle(
            SpanStyle(
                fontSize = 14.sp,
                fontFamily = FontFamily(Font(R.font.tt_fors_regular))
            )
        ) {
            append(price)
        }
    }

    // The border and background come before padding, so the 16dp inset stays inside the card. The
    // caller's modifier comes first, so any padding it adds, as in the preview, sits outside the
    // border.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .border(1.dp, colorResource(R.color.light_gray), cardShape)
            .background(colorResource(R.color.white), cardShape)
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {

        // A long address is cut to one line with an ellipsis, while the total and date lines may
        // wrap.
        A101Text(
            text = addressPropertiesAnnotatedString,
            color = colorResource(R.color.black),
            maxLines = 1,
            overflow = TextOverflow.Ellipsis
        )
        A101Text(
            text = totalPropertiesAnnotatedString,
            color = colorResource(R.color.black)
        )
        // The date has no label, so it takes a plain TextStyle instead of spans.
        A101Text(
            text = date,
            modifier = Modifier,
            color = colorResource(R.color.black),
            style = TextStyle(
                fontSize = 14.sp,
                fontFamily = FontFamily(Font(R.font.tt_fors_regular))
            )
        )
    }
}

@Preview
@Composable
private fun OnlineOrderInfoItemPreview() {
    A101Theme {
        OnlineOrderInfoItem(
            address = "Kad\u0131k\u00f6y, Erenk\u00f6y Mahalle \u015eampiyon Sokak No: 1907",
            price = "\u20ba210,00",
            date = "11 \u015eubat 2021",
            modifier = Modifier.padding(16.dp)
        )
    }
}
