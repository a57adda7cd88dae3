/*
 * Builds the AnimatedContent transition for an integer counter. When the target is larger than the
 * initial value, the new number slides in from below while the old one slides out upward.
 * Otherwise both move downward, and each slide lasts 200 ms.
 */
package com.calrivik.android.core.designsystem.animation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.core.tween
import androidx.compose.animation.with

internal object CountSlideTransitionSpec : Function1<AnimatedContentTransitionScope<Int>, ContentTransform> {
    override fun invoke(it: AnimatedContentTransitionScope<Int>): ContentTransform {
        // Equal values count as not increasing, so they take the downward slide.
        val isIncreasing = it.targetState > it.initialState
        return slideInVertically(tween(durationMillis = 200)) { fullHeight -> if (isIncreasing) fullHeight else -fullHeight } with slideOutVertically(animationSpec = tween(durationMillis = 200), targetOffsetY = { fullHeight -> if (isIncreasing) -fullHeight else fullHeight })
    }
}
