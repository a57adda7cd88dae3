/*
 * Swaps between a loading state and the caller's content with AnimatedContent, keyed on visible.
 * The transition comes from a shared lambda that is cast to the function type for a Boolean state.
 */
package com.calrivik.android.core.designsystem.component

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * While visible, a centred loading animation is shown, otherwise content; the change fades.
 */
@Composable
fun LoadingContent(visible: Boolean, modifier: Modifier = Modifier, content: @Composable () -> Unit) {
    val result: Function1<AnimatedContentTransitionScope<Boolean>, ContentTransform> = @Suppress("UNCHECKED_CAST") (MultiPurposeSemanticsLambda.fadeTransition as Function1<AnimatedContentTransitionScope<Boolean>, ContentTransform>)
    // While the fade runs, both the outgoing and the incoming state are composed, so
    // LoadingContentLambda receives it, the state of that slot, rather than visible.
    AnimatedContent(targetState = visible, modifier = modifier, transitionSpec = result, label = "") { LoadingContentLambda(content)(this, it) }
}
