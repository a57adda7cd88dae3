/*
 * Binds a list of product image strings into RecyclerView rows, loading each into ivIcon through
 * the shared image loader. The adapter keeps one selected position; updateUI moves it and rebinds
 * every row so only the matching row draws a bordered background. Each row's click goes through a
 * BannerImageClickListener built from the holder and the full list, while the listener given to
 * the adapter reaches each holder in onCreateViewHolder.
 */
package com.calrivik.android.ui.productdetail

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import coil.request.ImageRequest
import com.calrivik.android.R
import com.calrivik.android.common.extensions.resDrawable
import com.calrivik.android.common.extensions.setSafeOnClickListener
import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.databinding.ItemProductDetailImageBinding

class ProductDetailImageAdapter(
    val list: List<String>,
    val listener: BigImageClickListener,
) : RecyclerView.Adapter<ProductDetailImageAdapter.BannerViewHolder>() {

    /**
     * Callback receiving the image list and a position when an image is clicked.
     */
    interface BigImageClickListener {
        fun onImageClicked(
            list: List<String>,
            position: Int,
        )
    }

    /**
     * Index of the highlighted row; starting at 0 borders the first image before any updateUI
     * call, and a value outside 0 until list.size leaves no row bordered.
     */
    private var selectedPos: Int = 0

    override fun getItemCount(): Int = list.size

    fun updateUI(newPos: Int) {
        selectedPos = newPos
        // Rebinding everything is needed because both the old and new selected rows must redraw;
        // moving selection from 2 to 5 changes rows 2 and 5.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(
        holder: BannerViewHolder,
        position: Int,
    ) {
        val productImage = list[position]
        // The full list is passed so the click listener built in bindData receives it alongside
        // the holder.
        holder.bindData(list, productImage, selectedPos)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): BannerViewHolder {
        val itemBinding = ItemProductDetailImageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BannerViewHolder(parent, itemBinding, listener)
    }

    /**
     * Holds one row's binding; bindData must run on every bind because the background and click
     * listener depend on the current position and list.
     */
    class BannerViewHolder(
        val parent: ViewGroup,
        val binding: ItemProductDetailImageBinding,
        val listener: BigImageClickListener,
    ) : RecyclerView.ViewHolder(binding.root) {

        @SuppressLint("ClickableViewAccessibility")
        fun bindData(
            list: List<String>,
            productImage: String,
            selectedPos: Int,
        ) {
            // Only the selected image gets the bordered background
            if (selectedPos == absoluteAdapterPosition) {
                binding.root.background = resDrawable(binding.root.context, R.drawable.bg_light_gray_bordered_r24)
            } else {
                // Clearing is required because a recycled holder may still carry the border from a
                // previously selected row.
                binding.root.background = null
            }
            binding.ivIcon.apply {
                // Enqueues an asynchronous load of productImage, passing ic_placeholder for both
                // drawable slots of configureImageRequest and as the fallback.
                ResponseHelper.getImageLoader(this, "ivIcon")
                    .enqueue(
                        ResponseHelper.configureImageRequest(
                            ImageRequest.Builder(context),
                            productImage,
                            this,
                            R.drawable.ic_placeholder,
                            R.drawable.ic_placeholder,
                        ).fallback(R.drawable.ic_placeholder)
                            .build(),
                    )
            }
            // A new listener is set on each bind, replacing the one left by the row's previous
            // item.
            binding.root.setSafeOnClickListener(
                BannerImageClickListener(
                    this,
                    list,
                ),
            )
        }
    }
}
