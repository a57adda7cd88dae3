/*
 * Supplies the full-screen pager with one page per image URL. Each page loads its image with Coil
 * and uses one drawable for loading, failure and null data. As the image's drawn rect changes, the
 * page turns the parent's child clipping on or off.
 */
package com.calrivik.android.ui.fullscreenimage

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.calrivik.android.R
import com.calrivik.android.common.util.UiUtil
import com.calrivik.android.databinding.ItemBigProductImageBinding
import kotlin.math.roundToInt

class BigProductImageAdapter(
    val list: List<String>
) : RecyclerView.Adapter<BigProductImageAdapter.BannerViewHolder>() {

    override fun getItemCount() = list.size

    override fun onBindViewHolder(holder: BannerViewHolder, position: Int) {
        holder.bindData(list[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        val binding = ItemBigProductImageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BannerViewHolder(parent, binding)
    }

    /**
     * The parent is kept so the matrix listener can flip clipChildren on the ViewGroup that
     * onCreateViewHolder received.
     */
    class BannerViewHolder(
        val parent: ViewGroup,
        val binding: ItemBigProductImageBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        @SuppressLint("ClickableViewAccessibility")
        fun bindData(productImage: String) {
            val ivIcon = binding.ivIcon
            // The error, placeholder and fallback drawables are all the same, so a pending load, a
            // failed load and a null URL look alike.
            ivIcon.load(productImage) {
                error(R.drawable.ic_placeholder)
                placeholder(R.drawable.ic_placeholder)
                fallback(R.drawable.ic_placeholder)
            }

            // Clip the pager's children only while the image is shown at its fitted size
            binding.ivIcon.setOnMatrixChangeListener {
                // Clipping turns on only when the drawn width rounds to exactly the screen width
                // and the height is under 1.4 screen widths. On a 1080 px screen, a 1080×1400 rect
                // clips because 1400 < 1512. A 1080×1600 rect does not, and neither does any rect
                // wider than the screen.
                if (it.width().roundToInt() == UiUtil.screenWidth && (it.height().roundToInt() < UiUtil.screenWidth * 1.4))
                    parent.clipChildren = true
                else
                    parent.clipChildren = false
            }
        }
    }
}
