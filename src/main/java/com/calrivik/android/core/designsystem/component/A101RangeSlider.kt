/*
 * Wraps the Material 3 RangeSlider with app colours, 12 dp thumbs and a 2 dp track. The caller
 * owns the selected range. It passes that range in as sliderPosition and receives the new range
 * from the slider through onValueChange.
 */
package com.calrivik.android.core.designsystem.component

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.height
import androidx.compose.material3.RangeSlider
import androidx.compose.material3.RangeSliderState
import androidx.compose.material3.SliderColors
import androidx.compose.material3.SliderDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import com.calrivik.android.R
import com.calrivik.android.ui.compose.theme.A101Theme

/**
 * The default thumbs and track read the colors, enabled and interaction-source parameters, so a
 * custom colors value also recolours them. A custom thumb or track must apply these values itself.
 * steps counts the stops between the ends, so 0..100 with steps = 4 allows 0, 20, 40, 60, 80 and
 * 100, while 0 keeps the slider continuous.
 */
@Composable
fun A101RangeSlider(
    sliderPosition: ClosedFloatingPointRange<Float>,
    sliderRange: ClosedFloatingPointRange<Float>,
    steps: Int,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    onValueChange: (ClosedFloatingPointRange<Float>) -> Unit = {},
    startInteractionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    endInteractionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    onValueChangeFinished: () -> Unit = {},
    colors: SliderColors = SliderDefaults.colors(
        thumbColor = colorResource(id = R.color.blue),
        activeTrackColor = colorResource(id = R.color.dark_gray),
        activeTickColor = colorResource(id = R.color.dark_gray),
        inactiveTrackColor = colorResource(id = R.color.blue_gray),
        inactiveTickColor = colorResource(id = R.color.blue_gray)
    ),
    startThumb: @Composable (RangeSliderState) -> Unit = {
        SliderDefaults.Thumb(
            interactionSource = startInteractionSource,
            colors = colors,
            thumbSize = DpSize(12.dp, 12.dp),
            enabled = enabled,
        )
    },
    endThumb: @Composable (RangeSliderState) -> Unit = {
        SliderDefaults.Thumb(
            interactionSource = endInteractionSource,
            colors = colors,
            thumbSize = DpSize(12.dp, 12.dp),
            enabled = enabled,
        )
    },
    track: @Composable (RangeSliderState) -> Unit = { sliderState ->
        SliderDefaults.Track(
            rangeSliderState = sliderState,
            colors = colors,
            modifier = Modifier.height(2.dp),
            enabled = enabled
        )
    },
) {
    // The same interaction sources go to both the slider and the thumbs, so drags appear on the
    // thumbs. The value is not stored here, so the thumbs move only when the caller feeds the
    // range from onValueChange back in.
    RangeSlider(
        value = sliderPosition,
        onValueChange = onValueChange,
        modifier = modifier,
        enabled = enabled,
        valueRange = sliderRange,
        onValueChangeFinished = onValueChangeFinished,
        colors = colors,
        startInteractionSource = startInteractionSource,
        endInteractionSource = endInteractionSource,
        startThumb = startThumb,
        endThumb = endThumb,
        track = track,
        steps = steps
    )
}

@Composable
@Preview(showBackground = true)
private fun A101RangeSliderPreview() {
    A101Theme {
        // With the default no-op onValueChange and steps = 0, this preview shows a continuous
        // slider with the thumbs fixed at 0 and 100.
        A101RangeSlider(
            sliderPosition = 0f..100f,
            sliderRange = 0f..100f,
            steps = 0
        )
    }
}
