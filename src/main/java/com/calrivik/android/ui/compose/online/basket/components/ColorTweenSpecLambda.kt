/*
 * Supplies a 500 ms tween for color animations, giving the same duration for every transition
 * segment whatever its states.
 */
package com.calrivik.android.ui.compose.online.basket.components

import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

class ColorTweenSpecLambda<S> : @Composable (Transition.Segment<S>) -> TweenSpec<Color> {
    @Composable
    override fun invoke(segment: Transition.Segment<S>): TweenSpec<Color> {
        return tween(durationMillis = 500)
    }
}
