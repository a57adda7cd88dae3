/*
 * Handles a tap on a reel item: while collapsed it reports a video click to the adapter's
 * listener, otherwise it taps the description container instead.
 */
package com.cyrizo.a101.app.ui.recipe.adapter

import android.view.View

class ItemClickLambda(
    private val holder: ReelsAdapter.ReelsViewHolder,
    private val adapter: ReelsAdapter,
    private val position: Int
) : Function1<View, Unit> {
    override fun invoke(it: View) {
        if (holder.isCollapsed) {
            // No video click is reported while the replay icon is showing.
            if (holder.binding.ivReplay.visibility != View.VISIBLE)
                adapter.videoListener.onVideoClick(position)
        } else {
            holder.binding.clDescContainer.performClick()
        }
    }
}
