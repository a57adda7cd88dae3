/*
 * Holds shared lambdas: two that ignore both string arguments, and one selector returning the
 * container's id.
 */
package com.calrivik.android.ui.compose.story

internal object StoryPairOrIdLambda {
    val noOpPairFirst: (String, String) -> Unit = { _, _ -> }
    val noOpPairSecond: (String, String) -> Unit = { _, _ -> }
    val storyIdSelector: (Int, StoryContainer) -> String = { _, container -> container.id }
}
