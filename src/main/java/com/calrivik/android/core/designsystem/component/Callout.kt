/*
 * Draws a compact callout: a rounded, bordered row with an icon slot followed by a text slot.
 * CalloutLayout owns the frame, spacing and default text style, and InfoCallout fills both slots
 * with a URL-loaded image and a string. The caller's modifier comes first in the chain, so outer
 * size and padding come from the caller.
 */
package com.calrivik.android.core.designsystem.component

import androidx.compose.ui.draw.clip
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.calrivik.android.R

/**
 * Both slots run in RowScope, so their content can use row-only modifiers such as weight.
 */
@Composable
fun CalloutLayout(
    icon: @Composable RowScope.() -> Unit,
    text: @Composable RowScope.() -> Unit,
    modifier: Modifier = Modifier,
    weight: FontWeight = FontWeight.SemiBold,
) {


    // Height is fixed at 48dp, and children are centred vertically within it.
    Row(
        // A 1dp light-gray border with 12dp rounded corners, clipped to the same shape
        modifier = modifier.height(48.dp)
            .border(1.dp, colorResource(R.color.light_gray), RoundedCornerShape(12.dp))
            .clip(RoundedCornerShape(12.dp))
            .padding(vertical = 0.dp,horizontal= 0.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically

    ) {
        // 16dp leading inset before the icon and 8dp between icon and text, with no trailing
        // spacer.
        Spacer(Modifier.width(16.dp))

        icon()

        Spacer(Modifier.width(8.dp))

        // Text in the slot takes 12sp at the given weight unless it sets its own style.
        ProvideTextStyle(
            value = TextStyle(fontSize = 12.sp, fontWeight = weight)
        ) {
            text()
        }
    }
}

@Composable
fun InfoCallout(
    text: String,
    iconUrl: String,
    modifier: Modifier = Modifier,
    weight: FontWeight = FontWeight.SemiBold,
) {
    CalloutLayout(
        icon = {
            A101AsyncImage(
                url = iconUrl,
                modifier = Modifier.size(24.dp)
            )
        },
        text = {
            Text(
                text = text,
                style = TextStyle( fontSize = 12.sp, fontWeight = weight)
            )
        },
        modifier = modifier
    )
}
