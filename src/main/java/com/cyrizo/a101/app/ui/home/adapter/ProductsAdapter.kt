/*
 * Renders a horizontal list of product cards with a trailing see-all card, and picks the row
 * layout from the ProductsViewItem subtype. getItemViewType returns the layout resource ID itself,
 * which onCreateViewHolder inflates and onBindViewHolder switches on, so the three must stay in
 * step. Each holder binds its model, reloads the row animation and attaches a click action that
 * calls back through the adapter's listener fields. ProductsDiffUtil lets submitList work out the
 * smallest set of row changes.
 */
package com.cyrizo.a101.app.ui.home.adapter

import android.text.SpannableString
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.cyrizo.a101.R
import com.cyrizo.a101.app.data.model.home.ProductItems
import com.cyrizo.a101.app.extensions.setFontFamily
import com.cyrizo.a101.app.extensions.setSafeOnClickListener
import com.cyrizo.a101.app.extensions.setTextColor
import com.cyrizo.a101.app.extensions.setTextSize
import com.cyrizo.a101.app.extensions.sp
import com.cyrizo.a101.app.ui.common.components.home.ProductListClickListener
import com.cyrizo.a101.app.ui.home.fragments.campaigns.OnProductClickListener
import com.cyrizo.a101.databinding.ItemA101PlusCampaignsForAppBinding
import com.cyrizo.a101.databinding.ItemA101PlusCampaignsForAppLastIndexBinding

/**
 * Either listener may be null. The click actions read these fields through the adapter at click
 * time, so with a null listener a tap does nothing.
 */
class ProductsAdapter(
    val productClickListener: OnProductClickListener?,
    val productListClickListener: ProductListClickListener?
) : ListAdapter<ProductsViewItem, RecyclerView.ViewHolder>(
    ProductsDiffUtil()
) {

    /**
     * Layout IDs double as view types, which lets ProductsHorizontalSpaceItemDecoration match on
     * the same values to choose spacing.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is ProductsViewItem.Product -> R.layout.item_a101_plus_campaigns_for_app
            is ProductsViewItem.SeeAll -> R.layout.item_a101_plus_campaigns_for_app_last_index
            else -> throw IllegalArgumentException("Invalid view type")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewType = getItemViewType(position)

        when (viewType) {
            R.layout.item_a101_plus_campaigns_for_app -> {
                // A holder or item of the wrong kind makes the bind return silently instead of
                // throwing, and the row keeps whatever it showed before.
                val currentProductViewHolder = (holder as? CampaignsForAppViewHolder) ?: return
                val currentProduct = (getItem(position) as? ProductsViewItem.Product) ?: return
                currentProductViewHolder.onBind(
                    binding = currentProductViewHolder.binding,
                    item = currentProduct.product,
                    position
                )
            }

            R.layout.item_a101_plus_campaigns_for_app_last_index -> {
                val currentCampaignSeeAllViewHolder =
                    (holder as? CampaignsSeeAllViewHolder) ?: return
                val currentCampaignSeeAll = (getItem(position) as? ProductsViewItem.SeeAll) ?: return
                currentCampaignSeeAllViewHolder.onBind(
                    binding = currentCampaignSeeAllViewHolder.binding,
                    url = currentCampaignSeeAll.seeAll
                )
            }
        }
    }

    /**
     * Inflates without attaching to parent because RecyclerView attaches the view itself. A view
     * type that getItemViewType does not produce throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            R.layout.item_a101_plus_campaigns_for_app -> {
                val binding: ItemA101PlusCampaignsForAppBinding =
                    DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        R.layout.item_a101_plus_campaigns_for_app,
                        parent,
                        false
                    )

                CampaignsForAppViewHolder(binding = binding)
            }

            R.layout.item_a101_plus_campaigns_for_app_last_index -> {
                val binding: ItemA101PlusCampaignsForAppLastIndexBinding =
                    DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        R.layout.item_a101_plus_campaigns_for_app_last_index,
                        parent,
                        false
                    )

                CampaignsSeeAllViewHolder(binding = binding)
            }

            else -> {
                throw IllegalArgumentException("Invalid view type")
            }
        }
    }

    /**
     * Inner so that its bind can hand this@ProductsAdapter to ProductClickAction.
     */
    inner class CampaignsForAppViewHolder(
        val binding: ItemA101PlusCampaignsForAppBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun onBind(binding: ItemA101PlusCampaignsForAppBinding, item: ProductItems, position:Int) {
            // Assigns a newly loaded animation on every bind, so a recycled row gets it again and
            // not only when the holder is first created.
            binding.clRoot.animation = AnimationUtils.loadAnimation(
                binding.clRoot.context,
                R.anim.anim_recyclerview
            )
            binding.model = item
            // Reward value is styled separately from the reward text that follows it
            binding.header = SpannableString(
                "${item.headerRewardValue} ${item.headerRewardText}"
            ).apply {
                // The first three spans cover [0, value length). For value "50" and text "TL" the
                // string is "50 TL", and "50" gets the colour, 12sp and demi-bold. The !! requires
                // headerRewardValue to be non-null, otherwise the bind throws.
                setTextColor(
                    cxt = binding.tvHeader.context,
                    color = R.color.turquoise,
                    start = 0,
                    end = item.headerRewardValue?.length!!
                )
                setTextSize(
                    size = binding.tvHeader.context.sp(12),
                    start = 0,
                    end = item.headerRewardValue?.length!!
                )
                setFontFamily(
                    cxt = binding.clRoot.context,
                    fontRes = R.font.tt_fors_demi_bold,
                    start = 0,
                    end = item.headerRewardValue?.length!!
                )
                // This span runs from the end of the value to the full length. It covers the space
                // and the reward text, indices 2 to 5 (" TL") in the example.
                setFontFamily(
                    binding.root.context,
                    R.font.tt_fors_demi_bold,
                    item.headerRewardValue?.length!!,
                    this.length
                )
            }

            // A new ProductClickAction on each bind captures this row's item, so a recycled holder
            // reports the product it now shows.
            binding.clRoot.setSafeOnClickListener(
                onSafeClick = ProductClickAction(
                    adapter = this@ProductsAdapter,
                    items = item
                )
            )
            // Applies the binding now instead of on the next frame, so the row is measured with
            // the new model.
            binding.executePendingBindings()
        }
    }

    /**
     * Inner so that SeeAllClickAction can receive the adapter instance.
     */
    inner class CampaignsSeeAllViewHolder(
        val binding: ItemA101PlusCampaignsForAppLastIndexBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun onBind(binding: ItemA101PlusCampaignsForAppLastIndexBinding, url: String) {
            binding.clRoot.animation = AnimationUtils.loadAnimation(
                binding.clRoot.context,
                R.anim.anim_recyclerview
            )
            // The url reaches the layout only through lastItem. SeeAllClickAction does not use it
            // and calls onShowProductListClicked with no arguments.
            binding.lastItem = url
            binding.clRoot.setSafeOnClickListener(
                onSafeClick = SeeAllClickAction(
                    adapter = this@ProductsAdapter
                )
            )
            binding.executePendingBindings()
        }
    }

    /**
     * Products match by product.id and see-all entries by their string, so a product whose other
     * fields change is updated in place instead of being removed and inserted again.
     */
    class ProductsDiffUtil : DiffUtil.ItemCallback<ProductsViewItem>() {
        override fun areItemsTheSame(
            oldItem: ProductsViewItem, newItem: ProductsViewItem
        ): Boolean {
            return when {
                oldItem is ProductsViewItem.Product && newItem is ProductsViewItem.Product -> {
                    oldItem.product.id == newItem.product.id
                }
                oldItem is ProductsViewItem.SeeAll && newItem is ProductsViewItem.SeeAll -> {
                    oldItem.seeAll == newItem.seeAll
                }
                else -> {
                    // Pairs of different subtypes reach this branch, and equality between
                    // different data classes is false.
                    oldItem == newItem
                }
            }
        }

        override fun areContentsTheSame(
            oldItem: ProductsViewItem,
            newItem: ProductsViewItem
        ): Boolean {
            return when {
                oldItem is ProductsViewItem.Product && newItem is ProductsViewItem.Product -> {
                    // For products, content equality depends on ProductItems.equals. Any other
                    // pair falls back to data class equality of the wrapper.
                    oldItem.product == newItem.product
                }
                else -> {
                    oldItem == newItem
                }
            }
        }
    }
}
