/*
 * Shows at most the first four slider images in a RecyclerView, and each click reports its Slider
 * to the listener passed to the adapter.
 */
package com.calrivik.android.ui.campaigns

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import coil.load

import com.calrivik.android.common.extensions.setSafeOnClickListener
import com.calrivik.android.data.remote.model.output.Slider
import com.calrivik.android.databinding.ItemCampaignBadgeBinding

class SliderPageAdapter(val list: List<Slider>, val listener: SliderListener) :
    RecyclerView.Adapter<SliderPageAdapter.SliderViewHolder>() {

    override fun getItemCount(): Int {
        // The count is capped at four, so a list of 6 shows positions 0 to 3 and a list of 2 shows
        // both items.
        return if (list.size <= 4) list.size else 4
    }

    override fun onBindViewHolder(holder: SliderViewHolder, position: Int) {
        holder.bindData(list[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SliderViewHolder {
        val binding = ItemCampaignBadgeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // Every holder shares the adapter's listener.
        return SliderViewHolder(binding, listener)
    }

    fun interface SliderListener {
        fun onSliderClicked(slider: Slider)
    }

    class SliderViewHolder(private val binding: ItemCampaignBadgeBinding, val listener: SliderListener) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindData(slider: Slider) {
            with(binding) {
                // Coil loads the image from its url into the icon view.
                ivIcon.load(slider.imageUrl)
                // The click listener is replaced on every bind, so a recycled view reports the
                // slider it currently shows.
                root.setSafeOnClickListener {
                    listener.onSliderClicked(slider)
                }
            }
        }
    }
}
