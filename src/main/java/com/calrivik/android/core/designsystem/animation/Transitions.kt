/*
 * Exposes the counter slide spec as a plain function value for places that expect a transition
 * spec.
 */
package com.calrivik.android.core.designsystem.animation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform

val countTransitionSpec: (AnimatedContentTransitionScope<Int>) -> ContentTransform = CountSlideTransitionSpec
