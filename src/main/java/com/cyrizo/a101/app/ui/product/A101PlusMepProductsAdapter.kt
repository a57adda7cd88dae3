/*
 * Binds each product to a grid row and forwards row taps to an OnProductClickListener.
 * onCreateViewHolder inflates the row binding. onBindViewHolder marks the holder as not recyclable
 * and delegates to MepCampaignsViewHolder.onBind, which sets the model, builds a styled header and
 * attaches the click handler.
 */
package com.cyrizo.a101.app.ui.product

import android.text.SpannableString
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.cyrizo.a101.R
import com.cyrizo.a101.app.data.model.home.ProductItems
import com.cyrizo.a101.app.extensions.safeLet
import com.cyrizo.a101.app.extensions.setFontFamily
import com.cyrizo.a101.app.extensions.setSafeOnClickListener
import com.cyrizo.a101.app.extensions.setTextColor
import com.cyrizo.a101.app.extensions.setTextSize
import com.cyrizo.a101.app.extensions.sp
import com.cyrizo.a101.app.ui.home.fragments.campaigns.OnProductClickListener
import com.cyrizo.a101.databinding.ItemA101PlusMepCampaignsBinding

class A101PlusMepProductsAdapter(
    private val items: ArrayList<ProductItems>?,
    var productClickListener: OnProductClickListener? = null
) :
    RecyclerView.Adapter<A101PlusMepProductsAdapter.MepCampaignsViewHolder>() {

    /**
     * The count is the list size; the list fragment creates this adapter only with a non-empty
     * list.
     */
    override fun getItemCount() = items!!.size

    override fun onBindViewHolder(holder: MepCampaignsViewHolder, position: Int) {
        // Each bound holder is kept out of the recycled pool, so a row's views are not reused for
        // another product.
        holder.setIsRecyclable(false)
        holder.onBind(holder.binding, items?.get(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MepCampaignsViewHolder {
        val layout = R.layout.item_a101_plus_mep_campaigns
        val inflater = LayoutInflater.from(parent.context)
        val binding = DataBindingUtil.inflate<ItemA101PlusMepCampaignsBinding>(
            inflater,
            layout, parent, false
        )

        return MepCampaignsViewHolder(binding)
    }

    inner class MepCampaignsViewHolder(val binding: ItemA101PlusMepCampaignsBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun onBind(binding: ItemA101PlusMepCampaignsBinding, item: ProductItems?) {
            binding.model = item

            // The header is built only when both the reward value and the reward text are present;
            // otherwise binding.header is left as it was.
            safeLet(
                item?.headerRewardValue,
                item?.headerRewardText
            ) { headerRewardPriceValue, headerRewardText ->
                val rewardTextSpan = SpannableString(
                    buildString {
                        append(headerRewardPriceValue)
                        append(" ")
                        append(headerRewardText)
                    }
                )
                // Example: value "25" and text "points" give "25 points". Range 0 to 2 (the value)
                // becomes turquoise, 16sp and demi-bold, and range 2 to 9 (the space and the text)
                // becomes demi-bold only.
                rewardTextSpan.setTextColor(
                    binding.clRoot.context, R.color.turquoise, 0,
                    headerRewardPriceValue.length
                )
                rewardTextSpan.setTextSize(
                    binding.clRoot.context.sp(16).toInt(), 0,
                    headerRewardPriceValue.length
                )
                rewardTextSpan.setFontFamily(
                    binding.clRoot.context,
                    R.font.tt_fors_demi_bold, 0,
                    headerRewardPriceValue.length
                )
                rewardTextSpan.setFontFamily(
                    binding.clRoot.context,
                    R.font.tt_fors_demi_bold, headerRewardPriceValue.length, rewardTextSpan.length
                )
                binding.header = rewardTextSpan
            }

            // With a null listener the tap does nothing; the item may be null and is passed on as
            // it is.
            binding.clRoot.setSafeOnClickListener {
                productClickListener?.onMepProductClick(
                    item
                )
            }
            // Applies the model and header bindings now rather than on the next frame.
            binding.executePendingBindings()
        }

    }
}
