/*
 * Click callback for one slider page. It ignores the clicked view and forwards its bound slider to
 * the holder's listener.
 */
package com.calrivik.android.ui.campaigns

import android.view.View
import com.calrivik.android.data.remote.model.output.Slider

class SliderClickListener(
    private val holder: SliderPageAdapter.SliderViewHolder,
    private val slider: Slider
) : (View) -> Unit {
    override fun invoke(view: View) {
        this.holder.listener.onSliderClicked(this.slider)
    }
}
