/*
 * Supplies a range-slider thumb as a composable that takes the slider state: it draws the Material
 * 3 default thumb with the captured interaction source, colors and enabled flag, sized and clipped
 * to a 20dp circle.
 */
package com.calrivik.android.core.designsystem.component

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.RangeSliderState
import androidx.compose.material3.SliderColors
import androidx.compose.material3.SliderDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

class RangeSliderThumbAltLambda(val interactionSource: MutableInteractionSource, val colors: SliderColors, val enabled: Boolean) : @Composable (RangeSliderState) -> Unit {
    @Composable
    override fun invoke(state: RangeSliderState) {
        // Size is applied before clip, so the circular clip covers exactly the 20dp box.
        val size = Modifier.size(20.dp).clip(CircleShape)
        SliderDefaults.Thumb(
            interactionSource = interactionSource,
            modifier = size,
            colors = colors,
            enabled = enabled,
        )
    }
}
