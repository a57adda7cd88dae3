package com.calrivik.android.core.designsystem.component

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

/**
 * A null text is shown and announced as empty text. The button is at least 50dp tall whatever its
 * content.
 */
@Composable
fun A101OutlinedButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    text: String? = "",
    @DrawableRes iconRes: Int? = null
) {
    // Both elevations are 0dp, so pressing causes no shadow change. The text doubles as the
    // button's content description.
    OutlinedButton(
        onClick = onClick,
        modifier = modifier
            .heightIn(min = 50.dp)
            .semantics { contentDescription = text.orEmpty() },
        enabled = enabled,
        elevation = ButtonDefaults.elevation(
            defaultElevation = 0.dp, // Default rakım
            pressedElevation = 0.dp // Tıklandığında rakım
        ),
        shape = RoundedCornerShape(25.dp),
        content = {
            iconRes?.let {
                // The icon has no description of its own because the button's semantics already
                // carry the text.
                Icon(painter = painterResource(id = it), contentDescription = null)
            }
            Text(text = text.orEmpty())
        }
    )
}

@Preview
@Composable
private fun OutlinedButtonPreview() {
    A101OutlinedButton(onClick = {}, modifier = Modifier, text = "Outlined Button")
}
