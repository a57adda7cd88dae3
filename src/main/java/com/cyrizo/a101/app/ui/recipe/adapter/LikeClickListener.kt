/*
 * Toggles the liked flag of a reel's media on tap, shows the new value through the binding and
 * reports the change to the adapter's listener.
 */
package com.cyrizo.a101.app.ui.recipe.adapter

import android.view.View
import com.cyrizo.a101.app.data.model.RecipeMedia
import com.cyrizo.a101.app.extensions.isNotNull
import com.cyrizo.a101.databinding.ItemA101PlusReelsBinding

class LikeClickListener(
    private val media: RecipeMedia?,
    private val binding: ItemA101PlusReelsBinding,
    private val adapter: ReelsAdapter,
    private val position: Int
) : View.OnClickListener {
        override fun onClick(v: View) {
            // Only media with an id is toggled and reported.
            if (media?.id.isNotNull()) {
                // A null flag counts as false, so it becomes true.
                media?.isLiked = !(media?.isLiked ?: false)
                binding.isLiked = media?.isLiked
                adapter.videoListener.onVideoLikeChanged(media!!, position)
            }
        }
}
