/*
 * Feeds a fixed list of onboarding pages into a RecyclerView, one page per item and in list order.
 * Each page view is inflated from the onboarding item layout and wrapped in a holder. bindData
 * then fills it with a vertical gradient background, an icon, and the title and description text.
 */
package com.calrivik.android.ui.onboarding

import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.calrivik.android.R
import com.calrivik.android.common.extensions.linearGradient
import com.calrivik.android.common.extensions.resColor
import com.calrivik.android.databinding.ItemOnboardingBinding

class ImageSliderAdapter(val list: List<ItemModel>) :
    RecyclerView.Adapter<ImageSliderAdapter.OnBoardingViewHolder>() {

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: OnBoardingViewHolder, position: Int) {
        holder.bindData(list[position])
    }

    /**
     * Passes false for attachToParent because the RecyclerView attaches the returned view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OnBoardingViewHolder {
        return OnBoardingViewHolder(
            ItemOnboardingBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    class OnBoardingViewHolder(val binding: ItemOnboardingBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindData(itemModel: ItemModel) {
            // Recolors on every bind, from a top color resource to a bottom one, so recycled views
            // get the same background.
            binding.bg.linearGradient(GradientDrawable.Orientation.TOP_BOTTOM,
                intArrayOf(binding.root.context.resColor(R.color.splash_blue_1), binding.root.context.resColor(R.color.onboarding_white_1)))
            binding.ivIcon.setImageResource(itemModel.id)
            // The same title and description strings double as the accessibility descriptions of
            // their text views.
            binding.tvTitle.contentDescription = itemModel.title
            binding.tvDesc.contentDescription = itemModel.desc
            binding.tvTitle.text = itemModel.title
            binding.tvDesc.text = itemModel.desc
        }
    }

}
