/*
 * Restarts the holder's player from position zero and resumes playback when its view is tapped.
 */
package com.cyrizo.a101.app.ui.recipe.adapter

import android.view.View

class RestartPlaybackLambda(private val holder: ReelsAdapter.ReelsViewHolder) : Function1<View, Unit> {
    override fun invoke(it: View) {
        holder.exoPlayer.seekTo(0L)
        holder.exoPlayer.playWhenReady = true
    }
}
