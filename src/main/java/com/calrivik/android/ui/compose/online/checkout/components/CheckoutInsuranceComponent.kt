/*
 * Draws two bordered, rounded info boxes for the insurance step of checkout. Each one takes only a
 * modifier and a click callback and keeps no state of its own. InsuranceEditInformation makes the
 * whole box one tap target. InsuranceInCompletedInformation shows an info icon with a message, and
 * only its underlined link text responds to taps. Each has a preview that passes an empty
 * callback.
 */
package com.calrivik.android.ui.compose.online.checkout.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.calrivik.android.R
import com.calrivik.android.core.designsystem.component.A101Text

/**
 * A tap anywhere in the box, padding included, calls onClick, and the caller decides what happens
 * next.
 */
@Composable
fun InsuranceEditInformation(modifier: Modifier = Modifier, onClick: () -> Unit) {
    // Modifier order matters here. Clip comes before background so the fill keeps the 16dp rounded
    // corners, and the border uses the same shape to match. Clickable sits before padding so the
    // ripple and tap area cover the full box rather than only the inner content.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(16.dp))
            .background(
                colorResource(R.color.ultra_light_blue)
            ).border(
                width = 1.dp,
                color = colorResource(R.color.light_gray),
                shape = RoundedCornerShape(16.dp)
            )
            .clickable { onClick() }
            .padding(horizontal = 16.dp, vertical = 14.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon, spacer and text sit side by side and are centred vertically. The icon takes
        // the same blue tint as the underlined text, so the row reads as a single link.
        Icon(
            painter = painterResource(id = R.drawable.ic_24_note),
            contentDescription = "",
            tint = colorResource(id = R.color.blue),
        )
        Spacer(modifier = Modifier.width(4.dp))
        Text(
            text = stringResource(id = R.string.insurance_edit_information_text),
            color = colorResource(id = R.color.blue),
            textDecoration = TextDecoration.Underline,
            style = TextStyle(
                fontSize = 14.sp,
                fontFamily = FontFamily(
                    androidx.compose.ui.text.font.Font(R.font.tt_fors_medium)
                ),
            ),
        )
    }
}

@Composable
@Preview(showBackground = true)
fun InsuranceEditInformationPreview() {
    InsuranceEditInformation(onClick = {})
}

/**
 * Unlike the edit box, this container takes no taps itself; onClick fires only from the link text
 * at the bottom.
 */
@Composable
fun InsuranceInCompletedInformation(modifier: Modifier = Modifier, onClick: () -> Unit) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(16.dp))
            .background(
                colorResource(R.color.ultra_light_blue)
            ).border(
                width = 1.dp,
                color = colorResource(R.color.light_gray),
                shape = RoundedCornerShape(16.dp)
            )
            .padding(horizontal = 16.dp, vertical = 14.dp),
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Center
    ) {
        // Top alignment keeps the info icon level with the first line when the message wraps onto
        // several lines.
        Row(
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start
            ) {
            Image(
                painter = painterResource(id = R.drawable.ic_info_blue),
                contentDescription = "",
            )
            Spacer(modifier = Modifier.width(8.dp))
            A101Text(
                stringResource(id = R.string.insurance_incompleted_information_text),
                color = colorResource(id = R.color.collections_black),
                style = TextStyle(
                    fontSize = 14.sp,
                    fontFamily = FontFamily(
                        androidx.compose.ui.text.font.Font(R.font.tt_fors_medium)
                    ),
                ),
            )
        }
        // Separates the message row from the link below it.
        Spacer(modifier = Modifier.height(12.dp))
        // The 28dp start padding is applied before clickable, so it indents the link beneath the
        // message but stays outside the tap area. Swapping the two would make the indent clickable
        // too.
        Text(
            text = stringResource(id = R.string.insurance_incompleted_information_uncompleted_text),
            modifier = Modifier
                .padding(start = 28.dp)
                .clickable { onClick() },
            color = colorResource(id = R.color.blue),
            textDecoration = TextDecoration.Underline,
            style = TextStyle(
                fontSize = 14.sp,
                fontFamily = FontFamily(
                    androidx.compose.ui.text.font.Font(R.font.tt_fors_medium)
                ),
            ),
        )
    }
}

/**
 * Renders on a background with a no-op callback, so tapping the link in the preview does nothing.
 */
@Composable
@Preview(showBackground = true)
fun InsuranceInCompletedInformationPreview() {
    InsuranceInCompletedInformation(onClick = {})
}
