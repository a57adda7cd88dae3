/*
 * Sends a back click to the reels adapter's video listener.
 */
package com.cyrizo.a101.app.ui.recipe.adapter

import android.view.View

class ReelsBackClickListener(val adapter: ReelsAdapter) : Function1<View, Unit> {
    override fun invoke(p1: View) {
        adapter.videoListener.onBackClicked()
    }
}
