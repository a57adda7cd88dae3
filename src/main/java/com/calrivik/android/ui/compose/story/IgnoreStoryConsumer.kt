/*
 * No-op callback that receives a single story container and discards it.
 */
package com.calrivik.android.ui.compose.story

internal object IgnoreStoryConsumer: (StoryContainer) -> Unit {
    override fun invoke(p1: StoryContainer) {}
}
