/*
 * Shows applied promotions as RecyclerView rows, one per item. Each row is inflated from the item
 * layout and filled with the promotion's description and its discount shown as a negative amount.
 */
package com.calrivik.android.ui.basket

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView

import com.calrivik.android.data.remote.model.output.AppliedPromotion
import com.calrivik.android.databinding.ItemAppliedPromotionsBinding

/**
 * The list is fixed at construction and defaults to empty, which gives zero rows; no method here
 * replaces it.
 */
@StabilityInferred(parameters = 0)
internal class AppliedPromotionsAdapter(private val items: List<AppliedPromotion> = ArrayList()) :
    RecyclerView.Adapter<AppliedPromotionsAdapter.AppliedPromotionsViewHolder>() {

    override fun getItemCount(): Int {
        return this.items.size
    }

    override fun onBindViewHolder(holder: AppliedPromotionsViewHolder, position: Int) {
        holder.bindData(this.items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AppliedPromotionsViewHolder {
        // Passes false for attachToRoot because RecyclerView attaches the row view itself.
        return AppliedPromotionsViewHolder(
            ItemAppliedPromotionsBinding.inflate(
                LayoutInflater.from(parent.context), parent,
                false
            )
        )
    }

    @StabilityInferred(parameters = 0)
    internal class AppliedPromotionsViewHolder(val binding: ItemAppliedPromotionsBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindData(appliedPromotion: AppliedPromotion) {
            binding.apply {
                tvDiscountDesc.setText(appliedPromotion.description)
                // Puts a minus sign and a space before the ready-made discount string, so "5.00"
                // shows as "- 5.00".
                tvDiscountPrice.setText("- ${appliedPromotion.discountStr}")
            }
        }
    }
}
