/*
 * Records in SharedPreferences which stories were shown, and copies that flag onto every snap of
 * each story before the list is passed back. init must run first: until then sharedPref is null,
 * so setShownStory writes nothing and checkShownAndRetrieveStories leaves snaps untouched, yet
 * both callbacks still fire.
 */
package com.cyrizo.story.repository

import android.content.Context
import android.content.SharedPreferences
import com.cyrizo.story.models.Story

object StoryShownCaching : StoryCaching {

    const val STORY_SHARED_PREF_NAME = "story_shared_pref"
    /**
     * Filled with id then end date, so id 7 gives story_id_shown_7_ followed by the end date; a
     * story with a new end date reads as unshown.
     */
    const val STORY_SHOWN_CACHING_KEY = "story_id_shown_%s_%s"
    var sharedPref: SharedPreferences? = null

    fun init(context: Context) {
        sharedPref =
            context.getSharedPreferences(STORY_SHARED_PREF_NAME, Context.MODE_PRIVATE)
    }

    override fun setShownStory(story: Story, onSuccess: () -> Unit) {
        sharedPref?.edit()?.apply {
            putBoolean(
                STORY_SHOWN_CACHING_KEY.format(
                    story.id,
                    story.endDate
                ),
                true
            )
            apply()
        }
        onSuccess()

    }

    override fun checkShownAndRetrieveStories(
        stories: ArrayList<Story>,
        callback: (ArrayList<Story>) -> Unit
    ) {
        sharedPref?.apply {
            for (it in stories) {
                val isShown = getBoolean(
                    STORY_SHOWN_CACHING_KEY.format(
                        it.id,
                        it.endDate
                    ), false
                )
                // Every snap takes the story-level flag; a story whose snaps are null is skipped.
                it.snaps?.forEach {
                    it.shown = isShown
                }
            }
        }
        callback(stories)
    }
}
