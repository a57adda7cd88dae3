/*
 * Wraps the Material Button in a styled, accessible button and gives two previews. A101Button sets
 * the button's look and screen-reader description, then passes the icon, the spoken string and the
 * visible text to A101ButtonContent, which builds the inner row.
 */
package com.calrivik.android.core.designsystem.component

import androidx.annotation.DrawableRes
import androidx.compose.foundation.indication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Button
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.calrivik.android.R
import com.calrivik.android.ui.compose.theme.A101Theme

/**
 * Callers usually pass only onClick and text. The defaults give a circle shape, SemiBold 14.sp in
 * the bundled font, and the standard Material padding and colors.
 */
@Composable
fun A101Button(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    text: String = "",
    contentPadding: PaddingValues = ButtonDefaults.ContentPadding,
    fontWeight: FontWeight = FontWeight.SemiBold,
    fontFamily: FontFamily = FontFamily(Font(R.font.tt_fors_medium)),
    fontSize: TextUnit = 14.sp,
    shape: RoundedCornerShape = CircleShape,
    colors: ButtonColors = ButtonDefaults.buttonColors(),
    @DrawableRes iconRes: Int? = null,
    label: String? = null
) {
    // remember keeps one MutableInteractionSource for this button across recompositions.
    val interactionSource = remember { MutableInteractionSource() }
    // The button is at least 50.dp tall, whatever the modifier passed in. clearAndSetSemantics
    // drops the semantics of the children, so a screen reader hears only the description and role
    // set here.
    Button(
        modifier = modifier
            .heightIn(min = 50.dp)
            .indication(interactionSource, null)
            .semantics(mergeDescendants = true) {}
            .clearAndSetSemantics {
                // label wins over text. With label = "Pay" and text = "Sipariş ver", the
                // description is "Pay".
                contentDescription = label ?: text
                role = Role.Button
            },
        onClick = onClick,
        enabled = enabled,
        elevation = ButtonDefaults.elevation(0.dp),
        shape = shape,
        colors = colors,
        contentPadding = contentPadding,
    ) {
        // The same label-or-text string is passed to A101ButtonContent as well as the visible
        // text. The returned content is invoked with the button's RowScope receiver.
        A101ButtonContent(iconRes, label ?: text, text, fontSize, fontWeight, fontFamily)(this)
    }

}

@Preview
@Composable
private fun A101ButtonPreview() {
    // Shows the enabled button inside A101Theme.
    A101Theme {
        A101Button(
            onClick = {}, text = "Sipariş ver"
        )
    }
}

@Preview
@Composable
private fun A101ButtonDisabledPreview() {
    // Shows the same button with enabled = false.
    A101Theme {
        A101Button(
            onClick = {}, enabled = false, text = "Sipariş ver"
        )
    }
}
