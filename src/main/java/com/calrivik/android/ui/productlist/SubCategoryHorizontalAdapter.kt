/*
 * RecyclerView adapter for a horizontal row of sub-category chips, where the chip at selectedIndex
 * is drawn highlighted. On bind, each holder gets a listener that first calls updateUI to move the
 * highlight and then forwards the tap to horizontalCategoryClickListener. updateUI also fires
 * onPersonaEventTrack when the selection changes, then redraws every row. list is public and
 * mutable, and nothing here calls notify when it is replaced.
 */
package com.calrivik.android.ui.productlist

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.calrivik.android.R
import com.calrivik.android.common.extensions.resDrawable
import com.calrivik.android.common.extensions.setSafeOnClickListener
import com.calrivik.android.data.remote.model.output.SubCategory
import com.calrivik.android.databinding.ItemSubCatalogBinding

class SubCategoryHorizontalAdapter(
    val horizontalCategoryClickListener: SubCategoryListener
) :
    RecyclerView.Adapter<SubCategoryHorizontalAdapter.SubCategoryViewHolder>() {

    /**
     * Defaults to 0, so the first chip is highlighted before any tap. A value of -1 matches no
     * position, so no chip is highlighted.
     */
    var selectedIndex = 0
    var onPersonaEventTrack: ((subCategoryId: String) -> Unit)? = null

    var list: MutableList<SubCategory> = ArrayList()
    /**
     * Overwritten by each onCreateViewHolder call, so this field only holds the most recently
     * inflated row. Each holder keeps its own binding.
     */
    private lateinit var binding: ItemSubCatalogBinding

    override fun getItemCount(): Int {
        return list.size
    }


    @SuppressLint("NotifyDataSetChanged")
    fun updateUI(newPos: Int) {
        // Both branches store newPos. The only difference is that a changed, non-negative position
        // fires the tracking callback. For example, with 2 selected, updateUI(2) sends nothing,
        // while updateUI(4) sends list[4].id.
        selectedIndex = if (selectedIndex == newPos) {
            newPos
        } else {
            if (newPos != -1) {
                // newPos has to be a valid index into list here, otherwise list[newPos] throws.
                onPersonaEventTrack?.invoke(list[newPos].id.orEmpty())
            }

            newPos
        }

        // Every row is rebound, because both the old and the new chip change background and text
        // colour.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: SubCategoryViewHolder, position: Int) {
        holder.bindData(list[position], selectedIndex, object : SubCategoryListener {
            override fun onSubCategoryClicked(subCategoryName: String?, position: Int) {
                updateUI(position)
                horizontalCategoryClickListener.onSubCategoryClicked(subCategoryName, position)
            }
        })
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SubCategoryViewHolder {
        binding =
            ItemSubCatalogBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SubCategoryViewHolder(binding)
    }

    class SubCategoryViewHolder(
        var binding: ItemSubCatalogBinding,
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bindData(
            subCategory: SubCategory,
            selectedPosition: Int,
            listener: SubCategoryListener
        ) {
            with(binding) {
                tvValue.text = subCategory.name
                tvValue.contentDescription = subCategory.name
                root.contentDescription = "${subCategory.name} Butonu"
                root.setSafeOnClickListener(
                    SubCategoryItemClickListener(
                        listener,
                        subCategory,
                        this@SubCategoryViewHolder
                    )
                )

                // Compares against the holder's absoluteAdapterPosition rather than the position
                // passed to onBindViewHolder.
                if (selectedPosition == absoluteAdapterPosition) {
                    root.background = root.context.resDrawable(R.drawable.bg_solid_button)
                    tvValue.setTextColor(
                        ContextCompat.getColor(
                            root.context,
                            android.R.color.white
                        )
                    )
                } else {
                    root.background = root.context.resDrawable(R.drawable.bg_home_reco)
                    tvValue.setTextColor(
                        ContextCompat.getColor(
                            root.context,
                            R.color.black
                        )
                    )
                }
            }
        }
    }

    /**
     * Callback through which the adapter passes a tapped chip's name and position to its owner.
     */
    interface SubCategoryListener {
        fun onSubCategoryClicked(subCategoryName: String?, position: Int)
    }
}
