/*
 * Shows a list of promotions as expandable coupon cards; tapping a card expands it and collapses
 * whichever card was open. The adapter owns the single expanded position. Each bind hands the
 * holder that position and a callback that writes it back, and the setter then redraws the
 * affected rows so their detail block and arrow match.
 */
package com.calrivik.android.ui.mycoupons

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.calrivik.android.common.extensions.gone
import com.calrivik.android.common.extensions.visible
import com.calrivik.android.data.remote.model.output.Promotion
import com.calrivik.android.databinding.ItemMyCouponBinding

class MyCouponsAdapter(
    private val list: List<Promotion>,
) : RecyclerView.Adapter<MyCouponsAdapter.CouponViewHolder>() {

    // Only one coupon is expanded at a time; both the old and the new one are redrawn
    private var expandedItemPos: Int = RecyclerView.NO_POSITION
        set(value) {
            val previous = field
            field = value
            // Assigning the same position again triggers no redraw; when collapsing, value is
            // NO_POSITION and previous is the card that was open.
            if (value != previous) {
                notifyItemChanged(value)
                notifyItemChanged(previous)
            }
        }

    override fun getItemCount(): Int = list.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CouponViewHolder =
        CouponViewHolder(
            ItemMyCouponBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    override fun onBindViewHolder(holder: CouponViewHolder, position: Int) {
        // The holder gets the expanded position as it is at bind time; after each change only the
        // rows notified by the setter are rebound.
        holder.bindData(
            promotion = list[position],
            expandedItemPosition = expandedItemPos,
            callback = { expandedItemPos = it }
        )
    }

    class CouponViewHolder(
        private val binding: ItemMyCouponBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bindData(
            promotion: Promotion,
            expandedItemPosition: Int,
            callback: (Int) -> Unit
        ) {
            binding.tvCouponValue.text = promotion.header
            binding.tvCouponDesc.text = promotion.description
            // The listener is replaced on every bind, so it compares against the position captured
            // by this holder's latest bind.
            binding.root.setOnClickListener {
                // Tapping the expanded coupon collapses it, any other coupon gets expanded
                callback(
                    if (expandedItemPosition == absoluteAdapterPosition) {
                        RecyclerView.NO_POSITION
                    } else {
                        absoluteAdapterPosition
                    }
                )
            }

            if (absoluteAdapterPosition == expandedItemPosition) {
                // An expanded coupon with neither an expiration date nor campaign text only turns
                // its arrow and returns, leaving the detail block's visibility as it was.
                if (promotion.expirationDate.isNullOrEmpty() && promotion.campaignDescription.isNullOrEmpty()) {
                    binding.ivArrow.animate()
                        .rotation(
                            if (absoluteAdapterPosition == expandedItemPosition) {
                                180F
                            } else {
                                0F
                            }
                        )
                        .setDuration(300)
                    return
                }

                // Holders are recycled, so each view toggled here is also set in the other
                // branches; otherwise a reused row could keep another coupon's details.
                binding.llCouponDetail.visible()
                binding.div.visible()

                if (promotion.campaignDescription.isNullOrEmpty()) {
                    binding.tvCouponCampaignDesc.gone()
                } else {
                    binding.tvCouponCampaignDesc.visible()
                    binding.tvCouponCampaignDesc.text = promotion.campaignDescription
                }

                if (promotion.expirationDate.isNullOrEmpty()) {
                    binding.llExpirationDate.gone()
                } else {
                    binding.llExpirationDate.visible()
                    binding.tvCouponExpirationDate.text = promotion.expirationDate
                }
            } else {
                binding.llCouponDetail.gone()
                binding.div.gone()
            }

            // Over 300 ms the arrow turns to 180 degrees for the expanded row and back to 0 for
            // every other row.
            binding.ivArrow.animate()
                .rotation(
                    if (absoluteAdapterPosition == expandedItemPosition) {
                        180F
                    } else {
                        0F
                    }
                )
                .setDuration(300)
        }
    }
}
