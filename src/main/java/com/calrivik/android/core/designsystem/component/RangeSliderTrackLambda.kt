/*
 * Draws a range slider track 4 dp tall with the given enabled state and colors.
 */
package com.calrivik.android.core.designsystem.component

import androidx.compose.foundation.layout.height
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.RangeSliderState
import androidx.compose.material3.SliderColors
import androidx.compose.material3.SliderDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@OptIn(ExperimentalMaterial3Api::class)
class RangeSliderTrackLambda(
    private val enabled: Boolean,
    private val colors: SliderColors,
) {
    @Composable
    operator fun invoke(
        rangeSliderState: RangeSliderState
    ) {
        // The stop-indicator and tick drawers do nothing, so neither is painted; zero corner size
        // and zero thumb gap keep the track square and running right up to each thumb.
        SliderDefaults.Track(rangeSliderState = rangeSliderState, modifier = Modifier.height(4.dp), enabled = enabled, colors = colors, drawStopIndicator = TrackOffsetDrawLambda.instance, drawTick = TrackOffsetColorDrawLambda.instance, trackInsideCornerSize = 0.dp, thumbTrackGapSize = 0.dp)
    }
}
