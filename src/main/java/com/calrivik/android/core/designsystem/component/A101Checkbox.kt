/*
 * Draws two 20 dp toggle controls, a square checkbox and a round radio button. Each is a bordered
 * Box made clickable through toggleable, with no ripple indication. Neither keeps its own state:
 * the caller passes checked and receives the requested new value through the callback, then must
 * recompose with that value for the mark to change. The mark icon is drawn only while checked. Six
 * previews show the checked, unchecked and disabled looks.
 */
package com.calrivik.android.core.designsystem.component

import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.calrivik.android.R

/**
 * Square checkbox. A null onCheckedChange leaves the box toggleable while enabled, but taps then
 * change nothing because the new value is dropped.
 */
@Composable
fun A101Checkbox(
    checked: Boolean,
    onCheckedChange: ((Boolean) -> Unit)?,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    color: Color = colorResource(R.color.blue),
) {
    Box(
        modifier = modifier
            .size(20.dp)
            .composed {
                // Built inside composed so the interaction source is remembered for the element
                // the modifier is applied to. Indication null suppresses the press ripple, and
                // Role.Checkbox tells accessibility services what the box is.
                toggleable(
                    value = checked,
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    enabled = enabled,
                    role = Role.Checkbox,
                    onValueChange = { onCheckedChange?.invoke(it) },
                )
            }
            .border(1.5.dp, colorResource(R.color.light_gray)),
        contentAlignment = Alignment.Center,
    ) {

        if (checked) {
            // A disabled checkmark falls back to light gray, so the color argument only shows
            // while the checkbox is enabled.
            val textColor = if (enabled) color else colorResource(R.color.light_gray)
            Icon(
                imageVector = ImageVector.vectorResource(R.drawable.ic_checkmark),
                contentDescription = null,
                tint = textColor,
            )
        }
    }
}

/**
 * Round variant: RoundedCornerShape(50) means 50 percent corners, which turns the 20 dp border
 * into a circle.
 */
@Composable
fun A101RadioButton(
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
) {
    Box(
        modifier = modifier
            .size(20.dp)
            .toggleable(
                value = checked,
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                enabled = enabled,
                role = Role.RadioButton,
                onValueChange = onCheckedChange,
            )
            .border(1.5.dp, colorResource(R.color.light_gray), RoundedCornerShape(50)),
        contentAlignment = Alignment.Center,
    ) {
        if (checked) {
            // Padding of 5 dp on each side of the 20 dp box leaves at most 10 dp for the marker,
            // which stays blue even when the button is disabled.
            Icon(
                imageVector = ImageVector.vectorResource(R.drawable.ic_marker_bg),
                contentDescription = null,
                modifier = Modifier
                    .padding(5.dp),
                tint = colorResource(R.color.blue)
            )
        }
    }
}

@Preview
@Composable
private fun A101RadioButtonCheckedPreview() {
    A101RadioButton(checked = true, onCheckedChange = {})
}

@Preview
@Composable
private fun A101RadioButtonUncheckedPreview() {
    A101RadioButton(checked = false, onCheckedChange = {})
}

@Preview
@Composable
private fun A101RadioButtonDisabledPreview() {
    A101RadioButton(checked = false, onCheckedChange = {}, enabled = false)
}

@Preview
@Composable
private fun A101CheckboxSquareCheckedPreview() {
    A101Checkbox(checked = true, onCheckedChange = {})
}

@Preview
@Composable
private fun A101CheckboxSquareUncheckedPreview() {
    A101Checkbox(checked = false, onCheckedChange = {})
}

@Preview
@Composable
private fun A101CheckboxSquareDisabledPreview() {
    A101Checkbox(checked = false, onCheckedChange = {}, enabled = false)
}
