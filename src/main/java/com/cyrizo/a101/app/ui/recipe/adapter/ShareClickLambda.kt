/*
 * Shares the media's link text and link through the adapter's context when a link exists, and
 * reports the share to the listener in either case.
 */
package com.cyrizo.a101.app.ui.recipe.adapter

import android.view.View
import com.cyrizo.a101.app.data.model.RecipeMedia
import com.cyrizo.a101.app.extensions.share

class ShareClickLambda(
    private val media: RecipeMedia?,
    private val adapter: ReelsAdapter
) : Function1<View, Unit> {
    override fun invoke(it: View) {
        media?.dynamicLink?.let { link ->
            adapter.context.share("${media?.dynamicLinkText}\n$link")
        }
        adapter.videoListener.onVideoShared(media?.id, media?.name)
    }
}
