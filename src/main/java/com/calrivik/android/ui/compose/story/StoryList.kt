/*
 * Exposes its story containers as a List through delegation, defaulting empty.
 */
package com.calrivik.android.ui.compose.story

import androidx.compose.runtime.Stable

@Stable
data class StoryList(
    val items: List<StoryContainer> = emptyList()
) : List<StoryContainer> by items
