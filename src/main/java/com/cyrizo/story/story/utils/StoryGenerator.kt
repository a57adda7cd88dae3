/*
 * Turns a list of Story models into StoryUser entries, starting from the current page.
 */
package com.cyrizo.story.story.utils

import com.cyrizo.story.models.Snap
import com.cyrizo.story.models.Story
import com.cyrizo.story.story.data.StoryUser

object StoryGenerator {

    fun generateStories(payload:ArrayList<Story>,currentPagePosition:Int): ArrayList<StoryUser>{
        val list = ArrayList<StoryUser>().apply {
            // Only indices at or past currentPagePosition are kept, so position 2 of 5 yields 3
            // users; a null title throws.
            payload.forEachIndexed { pos,it ->
                if(currentPagePosition <= pos)
                {
                    val arr = arrayListOf<Snap>()
                    add(StoryUser(
                        it.title!!,
                        "",
                        it.snaps
                    ))
                }
            }
        }
        return list
    }
}
