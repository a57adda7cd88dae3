package com.calrivik.android.core.designsystem.component

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * content is composed for both values of visible, so changing visible only runs the shared fade
 * transition. It never hides the content.
 */
@Composable
fun LoadingContent(visible: Boolean, modifier: Modifier = Modifier, content: @Composable () -> Unit) {
    val result: Function1<AnimatedContentTransitionScope<Boolean>, ContentTransform> = MultiPurposeSemanticsLambda.fadeTransition
    AnimatedContent(targetState = visible, modifier = modifier, transitionSpec = result, label = "") { content() }
}
