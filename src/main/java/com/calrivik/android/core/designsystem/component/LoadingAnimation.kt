/*
 * Shows a fixed-size, repeating Lottie animation from a raw resource, centred inside a box that
 * takes the caller's modifier.
 */
package com.calrivik.android.core.designsystem.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.calrivik.android.R
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition

@Composable
fun LoadingAnimation(modifier: Modifier = Modifier, size: Dp = 72.dp) {
    // The composition loads asynchronously, so result stays null until the resource is parsed, and
    // the new value then reaches LottieAnimation through recomposition.
    val result by rememberLottieComposition(LottieCompositionSpec.RawRes(resId = R.raw.lottie_progress))
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            // Int.MAX_VALUE iterations keep it repeating while shown, and restartOnPlay makes
            // playback begin again from the start whenever it resumes.
            LottieAnimation(
                composition = result,
                modifier = Modifier.size(size),
                restartOnPlay = true,
                iterations = Int.MAX_VALUE,
                alignment = Alignment.Center
            )
        }
    }
}
