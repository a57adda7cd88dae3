/*
 * Shows up to three product thumbnails for an order, followed by a count cell when there are more
 * products. getItemCount caps the rows at four, getItemViewType marks the last of those four as
 * the count cell, and the create and bind methods pick the holder and data by that type. Image
 * cells load the first image tagged "product" with Coil and report taps through onClick with
 * false.
 */
package com.calrivik.android.ui.myorders

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import coil.imageLoader
import coil.request.ImageRequest
import com.calrivik.android.R
import com.calrivik.android.data.remote.model.output.Product
import com.calrivik.android.databinding.ItemOrderImageCountBinding
import com.calrivik.android.databinding.ItemOrderProductImageBinding

class OrderProductImagesAdapter(
    val images: List<Product>,
    val onClick: (Boolean) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        // Example: 7 products give 4 rows, 3 products give 3 rows with no count cell, and an empty
        // list gives none.
        return if (images.size > 3) {
            4 // Only 4 items (3 images + "more" indicator)
        } else {
            images.size // Exact number of images
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Type 1 arises only when itemCount is 4, at position 3, so image rows bind images[0] to
        // images[2] at most.
        return if (itemCount > 3 && position == itemCount - 1) {
            1 // View type for the "more" indicator
        } else {
            0 // View type for regular images
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ImageViewHolder) {
            holder.bindData(images[position]) { onClick(it) }
        } else if (holder is CountViewHolder) {
            // With 7 products the count cell shows +4, the products left after the three
            // thumbnails.
            holder.bindData(images.size - 3) // Remaining images count
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == 0) {
            val binding = ItemOrderProductImageBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            return ImageViewHolder(binding)
        } else {
            val binding = ItemOrderImageCountBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            return CountViewHolder(binding)
        }
    }

    class ImageViewHolder(private val binding: ItemOrderProductImageBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindData(product: Product, onClick: (Boolean) -> Unit) {
            // A null image list, no product-tagged image or a null url all give null data, which
            // Coil shows as the fallback drawable.
            val imageUrl = product.images?.filter { it.imageType == "product" }?.getOrNull(0)?.url
            val imageLoader = binding.ivIcon.context.imageLoader
            val request = ImageRequest.Builder(binding.ivIcon.context)
                .data(imageUrl)
                .target(binding.ivIcon)
                .placeholder(R.drawable.ic_placeholder)
                .error(R.drawable.ic_placeholder)
                .fallback(R.drawable.ic_placeholder)
                .build()
            imageLoader.enqueue(request)
            // The listener is set again on every bind, so a recycled holder always calls the
            // current callback.
            binding.root.setOnClickListener {
                onClick.invoke(false)
            }
        }

    }

    class CountViewHolder(private val binding: ItemOrderImageCountBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindData(count: Int) {
            binding.tvValue.text = "+${count}"
        }
    }

}
