/*
 * RecyclerView adapter for up to four Slider items. onCreateViewHolder inflates ItemSliderBinding
 * and hands each holder the same SliderListener. onBindViewHolder passes the slider at each
 * position to bindData, which loads the image URL into the icon with Coil. bindData also sets
 * accessibility descriptions and forwards taps to the listener.
 */
package com.calrivik.android.ui.home

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.request.ImageRequest
import com.calrivik.android.common.extensions.setSafeOnClickListener
import com.calrivik.android.data.remote.model.output.Slider
import com.calrivik.android.databinding.ItemSliderBinding

class SliderAdapter(
    val list: List<Slider>,
    val listener: SliderListener,
) : RecyclerView.Adapter<SliderAdapter.SliderViewHolder>() {

    interface SliderListener {
        fun onSliderClicked(slider: Slider)
    }

    // At most four sliders are shown
    override fun getItemCount() =
        if (list.size <= 4) list.size else 4

    /**
     * position is always below getItemCount, so at most index 3 is read. For a list of 6, items 4
     * and 5 are never bound.
     */
    override fun onBindViewHolder(holder: SliderViewHolder, position: Int) {
        holder.bindData(list[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        SliderViewHolder(
            ItemSliderBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            listener,
        )

    class SliderViewHolder(
        private val binding: ItemSliderBinding,
        val listener: SliderListener,
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bindData(slider: Slider) {
            val ivIcon = binding.ivIcon
            // The request is enqueued on Coil's shared image loader and completes asynchronously,
            // with the icon view as its target.
            Coil.imageLoader(ivIcon.context).enqueue(
                ImageRequest.Builder(ivIcon.context).data(slider.imageUrl).target(ivIcon).build()
            )
            // The click lambda captures this bind's slider, so a recycled holder reports the
            // slider it currently shows.
            binding.root.setSafeOnClickListener {
                listener.onSliderClicked(slider)
            }
            binding.root.contentDescription = slider.title
            // The icon's description is the slider title followed by a fixed suffix, which keeps
            // it distinct from the root's plain title.
            binding.ivIcon.contentDescription = "${slider.title} Görseli"
        }
    }
}
