/*
 * Draws the thumbnail strip. Each item is a square sized so three fit across the screen width
 * minus 48 dp, and the item at selectedPosition gets a bordered background. The selection changes
 * in two ways: the pager calls updateUI, or a tap goes through a per-bind listener that stores the
 * position, forwards it to the outer listener and redraws. Both paths call notifyDataSetChanged,
 * so every visible item is rebound and only one keeps the background.
 */
package com.calrivik.android.ui.fullscreenimage

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.calrivik.android.R
import com.calrivik.android.common.extensions.dpToPx
import com.calrivik.android.common.extensions.resDrawable
import com.calrivik.android.common.extensions.setSafeOnClickListener
import com.calrivik.android.common.util.UiUtil
import com.calrivik.android.databinding.ItemFullScreenImageBinding

class SmallProductImageAdapter(
    val list: List<String>,
    val smallProductClickListener: SmallProductClickListener,
) : RecyclerView.Adapter<SmallProductImageAdapter.BannerViewHolder>() {
    /**
     * Starts at 0, so the first thumbnail is highlighted before any page is selected.
     */
    private var selectedPosition = 0

    override fun getItemCount() = list.size

    fun updateUI(newPos: Int) {
        selectedPosition = newPos
        // A full refresh rebinds both the previously highlighted item and the new one.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: BannerViewHolder, position: Int) {
        // This wrapper updates the selection before forwarding it, so the tapped item is
        // highlighted even before the pager's callback calls updateUI with the same position.
        holder.bindData(list[position], selectedPosition, object : SmallProductClickListener {
            override fun onProductClicked(pos: Int) {
                selectedPosition = pos
                smallProductClickListener.onProductClicked(selectedPosition)
                notifyDataSetChanged()
            }
        })
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        val binding = ItemFullScreenImageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BannerViewHolder(binding)
    }

    class BannerViewHolder(
        val binding: ItemFullScreenImageBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bindData(productImage: String, selectedPos: Int, smallProductClickListener: SmallProductClickListener) {
            binding.ivIcon.updateLayoutParams {
                // On a 1080 px screen where 48 dp is 144 px, each side is (1080 − 144) / 3 = 312
                // px; integer division drops any remainder.
                width = (UiUtil.screenWidth - dpToPx(48)) / 3
                height = (UiUtil.screenWidth - dpToPx(48)) / 3
            }
            binding.ivIcon.load(productImage) {
                error(R.drawable.ic_placeholder)
                placeholder(R.drawable.ic_placeholder)
                fallback(R.drawable.ic_placeholder)
            }

            // The background is set or cleared on every bind, because a recycled holder may still
            // carry the border from an earlier position.
            if (selectedPos == absoluteAdapterPosition) binding.root.background =
                binding.root.context.resDrawable(R.drawable.bg_light_gray_bordered_r24)
            else binding.root.background = null

            binding.root.setSafeOnClickListener {
                // The position is read when the click happens, not captured at bind time.
                smallProductClickListener.onProductClicked(layoutPosition)
            }
        }
    }

    /**
     * Implemented by the fragment, and also by the anonymous wrapper created on each bind.
     */
    interface SmallProductClickListener {
        fun onProductClicked(pos: Int)
    }
}
