/*
 * Draws a gray rounded card that asks the user to link a MasterPass account. A label and the phone
 * number are stacked on the left, and a blue link text sits on the right. Only the link text is
 * clickable, and it calls onLinkClick with no ripple.
 */
package com.calrivik.android.ui.compose.online.checkout

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.calrivik.android.R
import com.calrivik.android.core.designsystem.component.A101Text
import com.calrivik.android.ui.compose.extensions.clickableWithoutRipple

/**
 * Offers to link the MasterPass account of the given phone number; the link text runs onLinkClick.
 */
@Composable
fun MasterPassLink(
    phoneNumber: String,
    onLinkClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Clip comes before background, so the gray fill follows the 8dp rounded corners. Padding
    // comes last, so the 12dp sits inside the fill.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(8.dp))
            .background(colorResource(R.color.ultra_light_gray))
            .padding(12.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Weight 1f gives the two texts all the width the link text does not need, so a long phone
        // number is squeezed here instead of pushing the link off the row.
        Column(modifier = Modifier.weight(1f)) {
            A101Text(
                text = stringResource(R.string.masterpass_link_account),
                color = colorResource(R.color.black),
                style = TextStyle(fontSize = 12.sp, fontFamily = FontFamily(Font(R.font.tt_fors_regular))),
            )
            // The phone number is shown exactly as passed in, in a larger medium font than the
            // label above it.
            A101Text(
                text = phoneNumber,
                color = colorResource(R.color.black),
                style = TextStyle(fontSize = 14.sp, fontFamily = FontFamily(Font(R.font.tt_fors_medium))),
            )
        }
        // Only this text carries the click handler; tapping the label or the number does nothing.
        A101Text(
            text = stringResource(R.string.masterpass_link),
            modifier = Modifier.clickableWithoutRipple(onLinkClick),
            color = colorResource(R.color.blue),
            style = TextStyle(fontSize = 12.sp, fontFamily = FontFamily(Font(R.font.tt_fors_medium))),
        )
    }
}
