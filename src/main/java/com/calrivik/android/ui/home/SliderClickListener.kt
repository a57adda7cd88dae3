/*
 * Binds one slider to its view holder so that a click passes that slider to the holder's listener.
 */
package com.calrivik.android.ui.home

import android.view.View
import com.calrivik.android.data.remote.model.output.Slider

internal class SliderClickListener(
    private val holder: SliderAdapter.SliderViewHolder,
    private val slider: Slider,
) : (View) -> Unit {
    override fun invoke(view: View) {
        holder.listener.onSliderClicked(slider)
    }
}
