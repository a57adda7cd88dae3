/*
 * Wraps a LoadingAnimation call in a composable lambda object that holds a fixed modifier and size
 * and passes them on every invocation.
 */
package com.calrivik.android.core.designsystem.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

internal class LoadingAnimationLambda(
    private val modifier: Modifier,
    private val size: Dp,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        LoadingAnimation(modifier = modifier, size = size)
    }
}
