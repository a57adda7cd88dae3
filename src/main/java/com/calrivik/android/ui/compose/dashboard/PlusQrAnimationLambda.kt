package com.calrivik.android.ui.compose.dashboard

import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import com.calrivik.android.R
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition

/**
 * Plays the plus QR Lottie animation in an endless loop.
 */
val PlusQrAnimationLambda: @Composable () -> Unit = {
  LottieAnimation(
    composition = rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.plus_qr_lottie)).value,
    restartOnPlay = true,
    iterations = LottieConstants.IterateForever,
    alignment = Alignment.Center,
  )
}
