package com.cyrizo.story.ui.storycontent.fragments

import android.content.Context
import android.view.GestureDetector
import com.cyrizo.story.integration.OnSnapInteractedListener
import com.cyrizo.story.models.Snap
import com.cyrizo.story.utils.OnSwipeListener

/**
 * This layout class handles the state when the swipe down action is fired on the snap.
 *
 * @param snap to store corresponding active snap.
 * @param position position of the active snap.
 *
 */
class BaseStoryGestureHelper(var snap: Snap?, var position: Int?) {

    var onSwipeListener: OnSwipeListener? = null


    /**
     * This function listens the state of gestureDetector
     * if action is swiping down it calls onCloseStory function
     * with the active snap and its position.
     *
     * @param context the context of the gesture detector.
     * @param snapInteractedListener the listener that is told to close the story.
     *
     */
    internal fun gestureDetector(
        context: Context?,
        snapInteractedListener: OnSnapInteractedListener?
    ): GestureDetector {

        onSwipeListener = object : OnSwipeListener() {
            override fun onSwipe(direction: Direction?): Boolean {
                // Only a downward swipe closes the story. snap and position are read at swipe time
                // and must both be non-null then. Other directions just return the parent result.
                if (direction == Direction.DOWN) snapInteractedListener?.onCloseStory(snap!!, position!!)
                return super.onSwipe(direction)
            }
        }
        return GestureDetector(context, onSwipeListener as OnSwipeListener)
    }
}
