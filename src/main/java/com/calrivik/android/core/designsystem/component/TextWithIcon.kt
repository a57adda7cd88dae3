/*
 * Lays out an optional icon and a text label side by side in a horizontally centered row, and
 * includes a preview showing the truck-icon free-shipping variant. The icon can come from an
 * ImageVector, a Painter or both, each drawn at the same size and tint, and the text always comes
 * after a spacer.
 */
package com.calrivik.android.core.designsystem.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import com.calrivik.android.R

@Composable
fun TextWithIcon(
    modifier: Modifier = Modifier,
    text: String = "",
    containerColor: Color = colorResource(R.color.blue),
    icon: ImageVector? = null,
    painter: Painter? = null,
    iconSize: Dp = 20.dp,
    contentDescription: String? = "",
    iconTint: Color = colorResource(R.color.blue),
    fontFamily: FontFamily = FontFamily(Font(R.font.tt_fors_medium)),
    spacing: Dp = 12.dp,
    fontSize: TextUnit = TextUnit.Unspecified,
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Center
    ) {
        // The icon and painter checks are independent, so passing both draws two icons next to
        // each other, and passing neither leaves only the spacer before the text.
        if (icon != null) {
            Icon(icon, contentDescription, Modifier.size(iconSize), iconTint)
        }
        if (painter != null) {
            Icon(painter, contentDescription, Modifier.size(iconSize), iconTint)
        }
        // The spacer is added in every case, so a text-only call still starts with a gap of
        // spacing, which is 12.dp by default.
        Spacer(Modifier.width(spacing))
        // The text colour comes from containerColor, not iconTint, although both default to the
        // same blue resource.
        Text(text = text, color = containerColor, fontSize = fontSize, fontFamily = fontFamily)
    }
}

@Preview
@Composable
private fun TextWithIconPreview() {
    TextWithIcon(
        text = stringResource(R.string.free_shipping_min_basket_amount),
        painter = painterResource(id = R.drawable.ic_truck),
        contentDescription = stringResource(R.string.free_shipping_min_basket_amount)
    )
}
