/*
 * Lays out the coupons by position and reports every tap through the one CouponListener shared by
 * all view holders. updateList swaps the list, the selection and the retirement flag and redraws
 * everything, while showAll is fixed at construction. Only the last item's layout changes with the
 * retirement flag.
 */
package com.calrivik.android.ui.basket

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.calrivik.android.R
import com.calrivik.android.common.extensions.setSafeOnClickListener
import com.calrivik.android.data.remote.model.output.Promotion
import com.calrivik.android.databinding.ItemAddCouponBinding
import com.calrivik.android.databinding.ItemAddRegularAndRetirementCouponBinding
import com.calrivik.android.databinding.ItemAllCouponBinding
import com.calrivik.android.databinding.ItemAvailableCouponBinding

/**
 * The basket's coupon row: one item per coupon, then "all coupons" when showAll is set, then the
 * entry for adding a coupon code (with the retirement coupon entry when that is enabled).
 */
class CouponsAdapter(
    private var list: List<Promotion>,
    private var selectedCoupon: Promotion?,
    private val showAll: Boolean,
    private val couponListener: CouponListener,
    private var isShowRetirementCouponCode: Boolean
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface CouponListener {
        fun onAllCouponClicked()
        fun onAddCouponClicked()
        fun onRetirementCouponClicked()
        fun onCouponSelected(promotionId: String?)
    }

    fun updateList(list: List<Promotion>, selectedCoupon: Promotion?, isShowRetirementCouponCode: Boolean) {
        this.list = list
        this.selectedCoupon = selectedCoupon
        this.isShowRetirementCouponCode = isShowRetirementCouponCode
        notifyDataSetChanged()
    }

    /**
     * With three coupons and showAll set the count is 5: coupons at 0 to 2, all coupons at 3, the
     * add item at 4; with an empty list it is 2, or 1 without showAll.
     */
    override fun getItemCount(): Int = list.size + (if (showAll) 1 else 0) + 1

    /**
     * Every position past the coupons and the all item is an add item, of the retirement kind when
     * that flag is set.
     */
    override fun getItemViewType(position: Int): Int = when {
        position < list.size -> TYPE_AVAILABLE
        showAll && position == list.size -> TYPE_ALL
        isShowRetirementCouponCode -> TYPE_ADD_REGULAR_AND_RETIREMENT
        else -> TYPE_ADD
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // TYPE_ADD and any other type fall to the plain add holder.
        return when (viewType) {
            TYPE_AVAILABLE -> AvailableCouponViewHolder(
                ItemAvailableCouponBinding.inflate(inflater, parent, false), couponListener
            )
            TYPE_ALL -> AllCouponViewHolder(ItemAllCouponBinding.inflate(inflater, parent, false), couponListener)
            TYPE_ADD_REGULAR_AND_RETIREMENT -> AddRegularAndRetirementCouponViewHolder(
                ItemAddRegularAndRetirementCouponBinding.inflate(inflater, parent, false), couponListener
            )
            else -> AddCouponViewHolder(ItemAddCouponBinding.inflate(inflater, parent, false), couponListener)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Dispatch by holder class; list[position] is only reached for coupon positions, which
        // getItemViewType keeps below list.size.
        when (holder) {
            is AvailableCouponViewHolder -> holder.bindData(list[position], selectedCoupon)
            is AllCouponViewHolder -> holder.bindData()
            is AddRegularAndRetirementCouponViewHolder -> holder.bindData()
            is AddCouponViewHolder -> holder.bindData()
        }
    }

    class AvailableCouponViewHolder(
        private val binding: ItemAvailableCouponBinding,
        val couponListener: CouponListener
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bindData(promotion: Promotion, selectedPromotion: Promotion?) {
            // Title falls back from header to name to description; all null leaves it empty.
            binding.tvTitle.text = promotion.header ?: promotion.name ?: promotion.description
            // The radio is full when the ids match, so a selected coupon from another list
            // instance still shows as chosen.
            binding.ivIcon.setImageResource(
                if (promotion.id == selectedPromotion?.id) R.drawable.ic_radio_button_full
                else R.drawable.ic_radio_button_empty
            )
            // The click listener receives the selection at bind time; updateList rebinds all rows,
            // so it is refreshed after each change.
            binding.root.setSafeOnClickListener(AvailableCouponClickListener(promotion, selectedPromotion, this))
        }
    }

    class AllCouponViewHolder(
        private val binding: ItemAllCouponBinding,
        val couponListener: CouponListener
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bindData() {
            binding.root.setSafeOnClickListener(AllCouponClickListener(this))
        }
    }

    class AddCouponViewHolder(
        private val binding: ItemAddCouponBinding,
        val couponListener: CouponListener
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bindData() {
            binding.root.setSafeOnClickListener(AddCouponClickListener(this))
        }
    }

    class AddRegularAndRetirementCouponViewHolder(
        private val binding: ItemAddRegularAndRetirementCouponBinding,
        val couponListener: CouponListener
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * This layout has two targets, one for a regular code and one for the retirement code.
         */
        fun bindData() {
            binding.rlRegularCoupon.setSafeOnClickListener(AddRegularCouponClickListener(this))
            binding.rlRetirementCoupon.setSafeOnClickListener(RetirementCouponClickListener(this))
        }
    }

    /**
     * View type ids; they only need to differ from one another.
     */
    private companion object {
        const val TYPE_AVAILABLE = 0
        const val TYPE_ALL = 1
        const val TYPE_ADD = 2
        const val TYPE_ADD_REGULAR_AND_RETIREMENT = 3
    }
}
