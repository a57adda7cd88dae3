/*
 * Draws the inside of a button row: an optional icon, then the given text styled from the theme's
 * button typography with the caller's size, weight and family. It is the object form of a
 * composable lambda with a RowScope receiver, so it fits a button's content slot, and its body
 * places children without touching the scope argument.
 */
package com.calrivik.android.core.designsystem.component

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

class A101ButtonContent(
  private val iconRes: Int?,
  private val label: String,
  private val text: String,
  private val fontSize: TextUnit,
  private val fontWeight: FontWeight,
  private val fontFamily: FontFamily
) : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(
      scope: RowScope
    ) {
        // With a null iconRes, neither the icon nor its 8.dp gap is drawn, so the text starts
        // flush at the row's start.
        if (iconRes != null) {
            Icon(
                painter = painterResource(id = iconRes),
                contentDescription = null
            )
            Spacer(modifier = Modifier.width(8.dp))
        }

        // The color is the ambient content color with the ambient content alpha applied, so the
        // enclosing container decides tint and dimming.
        Text(
            text = text,
            modifier = Modifier.semantics(mergeDescendants = true) {
                // Merged semantics make the text one accessibility node; label becomes its test
                // tag and the visible text is its description.
                testTag = label
                contentDescription = text
            },
            color = LocalContentColor.current.copy(alpha = LocalContentAlpha.current),
            style = MaterialTheme.typography.button.copy(
                fontSize = fontSize,
                fontWeight = fontWeight,
                fontFamily = fontFamily,
                letterSpacing = 0.sp // Sets letter spacing to 0
            )
        )
    }
}
