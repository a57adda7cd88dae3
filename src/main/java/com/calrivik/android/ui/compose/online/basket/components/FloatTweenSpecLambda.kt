/*
 * Supplies a 500 ms tween for float animations, giving the same duration for every transition
 * segment whatever its states.
 */
package com.calrivik.android.ui.compose.online.basket.components

import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable

class FloatTweenSpecLambda<S> : @Composable (Transition.Segment<S>) -> TweenSpec<Float> {
    @Composable
    override fun invoke(segment: Transition.Segment<S>): TweenSpec<Float> {
        return tween(durationMillis = 500)
    }
}
