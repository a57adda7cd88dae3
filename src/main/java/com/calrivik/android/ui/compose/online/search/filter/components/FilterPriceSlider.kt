/*
 * Shows a price range slider with its current lower and upper bounds printed below it in lira. The
 * slider state is hoisted: the caller owns sliderPosition, gets changes through onValueChange and
 * the end of a drag through onValueChangeFinished. The labels always show whatever position was
 * passed in, so they change only when the caller recomposes with a new value.
 */
package com.calrivik.android.ui.compose.online.search.filter.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.calrivik.android.R
import com.calrivik.android.core.designsystem.component.A101RangeSlider
import com.calrivik.android.core.designsystem.component.A101Text
import kotlin.math.roundToInt

@Composable
fun FilterPriceSlider(
    sliderRange: ClosedFloatingPointRange<Float>,
    sliderPosition: ClosedFloatingPointRange<Float>,
    modifier: Modifier = Modifier,
    onValueChange: (ClosedFloatingPointRange<Float>) -> Unit = {},
    onValueChangeFinished: () -> Unit = {},
    steps: Int = 0
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // steps and both callbacks are forwarded to the slider unchanged.
        A101RangeSlider(
            sliderPosition = sliderPosition,
            sliderRange = sliderRange,
            steps = steps,
            onValueChange = onValueChange,
            onValueChangeFinished = onValueChangeFinished
        )
        // The two labels sit at opposite ends of a full-width row, inset 8dp on each side.
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 8.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            A101Text(
                modifier = Modifier.semantics {
                    // Bounds are rounded to whole numbers, so 30.4 shows as 30₺ and 69.5 as 70₺.
                    // The description matches the visible text, so screen readers announce the
                    // same amount. A NaN bound would make roundToInt throw.
                    contentDescription = sliderPosition.start.roundToInt().toString().plus("₺")
                },
                text = sliderPosition.start.roundToInt().toString().plus("₺"),
                color = colorResource(R.color.black),
                style = TextStyle(
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Medium,
                    fontFamily = FontFamily(Font(R.font.tt_fors_regular))
                ),
            )
            A101Text(
                modifier = Modifier.semantics {
                    // The upper bound uses the same rounding and description as the lower one.
                    contentDescription = sliderPosition.endInclusive.roundToInt().toString().plus("₺")
                },
                text = sliderPosition.endInclusive.roundToInt().toString().plus("₺"),
                color = colorResource(R.color.black),
                style = TextStyle(
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Medium,
                    fontFamily = FontFamily(Font(R.font.tt_fors_regular))
                )
            )
        }
    }

}

@Preview
@Composable
fun FilterPriceSliderPreview(modifier: Modifier = Modifier) {
    // The fixed position 30..69 within 0..100 renders the labels 30₺ and 69₺, and the default
    // callbacks ignore drags.
    FilterPriceSlider(
        sliderRange = (0f..100f),
        sliderPosition = (30f..69f)
    )
}
