/*
 * Packs every argument of one A101Button call into an object that is itself a no-argument
 * composable lambda, so a fully configured button can be passed wherever such a lambda is
 * expected. Invoking it forwards each stored field unchanged to the parameter of the same name,
 * with nothing defaulted or transformed here. A new A101Button parameter reaches the button only
 * once it is added as a field and forwarded.
 */
package com.calrivik.android.core.designsystem.component

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit

class A101ButtonRecomposeBlock(
  private val onClick: () -> Unit,
  private val modifier: Modifier,
  private val enabled: Boolean,
  private val text: String,
  private val contentPadding: PaddingValues,
  private val fontWeight: FontWeight,
  private val fontFamily: FontFamily,
  private val fontSize: TextUnit,
  private val shape: RoundedCornerShape,
  private val colors: ButtonColors,
  private val iconRes: Int?,
  private val label: String
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        A101Button(
            onClick = onClick,
            modifier = modifier,
            enabled = enabled,
            text = text,
            contentPadding = contentPadding,
            fontWeight = fontWeight,
            fontFamily = fontFamily,
            fontSize = fontSize,
            shape = shape,
            colors = colors,
            iconRes = iconRes,
            label = label
        )
    }
}
