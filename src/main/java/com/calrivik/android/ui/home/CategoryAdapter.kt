/*
 * Binds a fixed list of categories into list items, each showing a title and the first image and
 * reporting taps through CategoryListener. The adapter gives the same selectedChannel and listener
 * to every holder it creates. onBindViewHolder passes the category at the given position to
 * bindData.
 */
package com.calrivik.android.ui.home

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.request.ImageRequest
import com.calrivik.android.common.extensions.dpToPx
import com.calrivik.android.common.extensions.setMargins
import com.calrivik.android.common.extensions.setSafeOnClickListener
import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.output.Category
import com.calrivik.android.databinding.ItemCategoryBinding

class CategoryAdapter(
    val list: List<Category>,
    val listener: CategoryListener,
    private val selectedChannel: String?) :
    RecyclerView.Adapter<CategoryAdapter.CategoryViewHolder>() {

    override fun getItemCount() = list.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
        return CategoryViewHolder(
            ItemCategoryBinding.inflate(LayoutInflater.from(parent.context), parent, false), selectedChannel, listener
        )
    }

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        holder.bindData(list[position])
    }

    interface CategoryListener {
        fun onCategoryClicked(category: Category)
    }

    /**
     * Keeps the channel only to choose margins, so all holders from one adapter get the same
     * spacing.
     */
    class CategoryViewHolder(private val binding: ItemCategoryBinding, private val selectedChannel: String?,
        val listener: CategoryListener
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bindData(category: Category) {
            with(binding) {
                tvTitle.text = category.name
                // Only the first image is used. Null or empty images give an empty URL to
                // enqueueImageRequest.
                val imageUrl = category.images?.getOrNull(0)?.url
                val imageLoader = Coil.imageLoader(ivIcon.context)
                ResponseHelper.enqueueImageRequest(ImageRequest.Builder(ivIcon.context), imageUrl.orEmpty(), ivIcon, imageLoader)
                // With channel SLOT the item gets 5 dp side margins, otherwise 8 dp; the bottom is
                // 16 dp and the top 0 in both cases, converted with dpToPx.
                if (selectedChannel == "SLOT") {
                    root.setMargins(5.dpToPx(), 0, 5.dpToPx(), 16.dpToPx())
                } else {
                    root.setMargins(8.dpToPx(), 0, 8.dpToPx(), 16.dpToPx())
                }
                // The whole row is clickable and reports the category bound in this call.
                root.setSafeOnClickListener {
                    listener.onCategoryClicked(category)
                }
                // The category id, not its name, becomes the image's content description.
                ivIcon.contentDescription = category.id
                tvTitle.contentDescription = category.name
            }
        }
    }

}
