/*
 * Routes taps on a snap to SnapFragment: kind 0 advances, any other kind steps back. On the first
 * snap, stepping back resets progress and requests the previous story.
 */
package com.cyrizo.story.ui.snap

import android.view.View

internal class SnapFragmentClickListener(private val fragment: SnapFragment, private val kind: Int) : View.OnClickListener {

    override fun onClick(itemView: View) {
        when(kind){
            0 -> {
                fragment.advanceToNextSnap()
            }
            else -> {
                fragment.resetCurrentSnap()
                if (fragment.viewModel.currentSnapPosition == 0) {
                    fragment.resetProgress()
                    fragment.storyNavigateListener?.previousStory(fragment.storyPosition)
                } else {
                    fragment.resetCurrentSnap()
                    // Otherwise the pager moves back one snap after snapDurationMs, through
                    // SnapFragmentTask kind 3.
                    fragment.binding.viewPagerSnap.postDelayed(
                        SnapFragmentTask(fragment, 3),
                        fragment.snapDurationMs
                    )
                }
            }
        }

    }
}
