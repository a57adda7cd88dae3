/*
 * Orders stories by a priority score summed from three point values, once StoryShownCaching has
 * checked shown state, and hands a sorted copy to a callback. The class is itself a function that
 * takes the list and the completion callback.
 */
package com.cyrizo.story.functions

import com.cyrizo.story.models.Story
import com.cyrizo.story.models.StoryType
import com.cyrizo.story.repository.StoryShownCaching

class StoryDataMapAndSorting : (ArrayList<Story>, (ArrayList<Story>) -> Unit) -> Unit {

    companion object {
        /**
         * These values make a countdown story (12) outrank any featured one, since featured plus
         * not-shown adds up to only 6.
         */
        const val PRIORTY_POINT_1 = 12 // Countdown story
        const val PRIORTY_POINT_2 = 4 // Featured story
        const val PRIORTY_POINT_3 = 2 // Not shown yet
        const val PRIORTY_POINT_4 = 0
    }

    // Priority points of a story: countdown, featured and not-yet-shown
    internal fun tripleValues(story: Story): Triple<Int, Int, Int> = Triple(
        if (story.type == StoryType.COUNTDOWN) PRIORTY_POINT_1 else PRIORTY_POINT_4,
        if (story.type == StoryType.FEATURED) PRIORTY_POINT_2 else PRIORTY_POINT_4,
        if (!story.hasShown()) PRIORTY_POINT_3 else PRIORTY_POINT_4
    )

    override fun invoke(stories: ArrayList<Story>, completedSorting: (ArrayList<Story>) -> Unit) {
        // Sorting runs inside this callback, so a result is delivered only when and if
        // checkShownAndRetrieveStories invokes it.
        StoryShownCaching.checkShownAndRetrieveStories(
            stories
        ) {
            // The descending sort is stable, so equal scores keep their input order. Scores are:
            // countdown not shown 14, countdown shown 12, featured not shown 6, featured shown 4,
            // other not shown 2, other shown 0.
            val sortedStories = stories.sortedByDescending { story ->
                val (countdownPoint, featuredPoint, notShownPoint) = tripleValues(story)
                countdownPoint + featuredPoint + notShownPoint
            }
            // Wraps the sorted List in a new ArrayList; the input list keeps its original order.
            completedSorting(ArrayList(sortedStories))
        }
    }
}
