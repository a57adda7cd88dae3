/*
 * Installs or refreshes the story adapter on a horizontal RecyclerView when invoked as the
 * callback built by setStoryViewAdapter. The first call, while the view has no adapter, sets up
 * the layout manager, a StoryAdapter, item decoration and caching; later calls reuse the existing
 * adapter. Both paths give the adapter the stories and interface held by this binder.
 */
package com.cyrizo.story.utils

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cyrizo.story.integration.StoryInterface
import com.cyrizo.story.models.Story
import com.cyrizo.story.ui.story.StoryAdapter
import kotlin.Unit

class StoryListBinder(
    private val recyclerView: RecyclerView,
    private val storyViewInterface: StoryInterface?,
    private val stories: ArrayList<Story>?,
    private val storyHeight: Float,
    private val storyWidth: Float,
    private val storyTextSize: Float,
    private val isWhite: Boolean
) : (ArrayList<Story>?) -> Unit {
    override fun invoke(filteredStories: ArrayList<Story>?) {
        if (recyclerView.adapter == null) {
            val context = recyclerView.context
            recyclerView.layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            recyclerView.isNestedScrollingEnabled = false
            recyclerView.adapter = StoryAdapter(
                storyViewInterface,
                stories,
                storyHeight,
                storyWidth,
                storyTextSize,
                isWhite
            )

            recyclerView.setHasFixedSize(true)
            // Added only on first setup, so rebinding never stacks decorations.
            recyclerView.addItemDecoration(StoryItemDecoration())
            // Keeps up to 30 off-screen item views before they go to the shared pool.
            recyclerView.setItemViewCacheSize(30)
            recyclerView.isDrawingCacheEnabled = true
        } else {
            val adapter = recyclerView.adapter
            // An adapter of any other type is left untouched; notifyDataSetChanged redraws every
            // item.
            if (adapter is StoryAdapter) {
                adapter.stories = stories
                adapter.storyViewInterface = storyViewInterface
                adapter.notifyDataSetChanged()

            }
        }
    }
}
