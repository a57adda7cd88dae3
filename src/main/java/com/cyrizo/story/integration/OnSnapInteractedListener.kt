/*
 * Callbacks for user actions on a snap, keyed by position; onStatusChange has an empty default, so
 * implementers may skip it.
 */
package com.cyrizo.story.integration

import android.view.View
import com.cyrizo.story.models.Snap

interface OnSnapInteractedListener {
    fun onCloseStory(snap: Snap, position: Int)
    fun onNextStory(position: Int)
    fun onPreviousStory(position: Int)
    fun onStoryNavigate(view: View, snap: Snap)
    fun onStoryCompleted(snap: Snap, position: Int)
    fun onStatusChange() { }
}
