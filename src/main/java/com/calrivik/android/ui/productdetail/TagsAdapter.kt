/*
 * RecyclerView adapter that shows one image per string in a fixed list, loading each string as an
 * image source with Coil through the context's shared image loader. onCreateViewHolder inflates an
 * item binding without attaching it to the parent. onBindViewHolder passes the string at that
 * position to bindData. The item count is always the list size, so an empty list shows nothing.
 */
package com.calrivik.android.ui.productdetail

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import coil.imageLoader
import coil.load
import com.calrivik.android.databinding.ItemTagBinding

class TagsAdapter(private val list: List<String>) :
    RecyclerView.Adapter<TagsAdapter.BannerViewHolder>() {

    class BannerViewHolder(
        val parent: ViewGroup,
        val binding: ItemTagBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bindData(productImage: String) {
            val ivTag = binding.ivTag
            val imageLoader = ivTag.context.imageLoader
            ivTag.load(productImage, imageLoader)
        }

    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: BannerViewHolder, position: Int) {
        val banner = list[position]
        holder.bindData(banner)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        val binding: ItemTagBinding =
            ItemTagBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BannerViewHolder(parent, binding)
    }

    /**
     * Returns the same list instance the adapter was built with.
     */
    fun getList(): List<String> {
        return list
    }

}
