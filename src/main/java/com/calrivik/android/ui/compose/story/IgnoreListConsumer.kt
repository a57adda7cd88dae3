/*
 * No-op callback that receives a list of story containers and discards it.
 */
package com.calrivik.android.ui.compose.story

internal object IgnoreListConsumer: (List<StoryContainer>) -> Unit {
    override fun invoke(p1: List<StoryContainer>) {}
}
