/*
 * Builds a RecyclerView list whose first row is an add-address button and whose remaining rows
 * each show one address. The row whose ID matches the selected ID gets a highlighted background.
 * Both holder types forward taps to the one listener the caller supplies. The adapter keeps no
 * selection state beyond the ID given at construction. Because of the leading button row, adapter
 * positions are one ahead of list indices.
 */
package com.calrivik.android.ui.selectaddress

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.calrivik.android.R
import com.calrivik.android.common.extensions.resDrawable
import com.calrivik.android.common.extensions.setSafeOnClickListener
import com.calrivik.android.data.remote.model.output.AddressOutput
import com.calrivik.android.databinding.ItemSelectAddressBinding
import com.calrivik.android.databinding.ItemSelectAddressButtonBinding

class SelectAddressListAdapter(
    val list: List<AddressOutput>,
    private val selectedAddressId: String?,
    val listener: SelectAddressListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * View type for address rows; view type 0 is the button row.
     */
    private val addressViewType = 1

    // Position 0 holds the add-address button; addresses follow it.
    override fun getItemViewType(position: Int): Int {
        return if (position == 0)
            0
        else
            addressViewType
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 0) {
            val binding = ItemSelectAddressButtonBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            AddressButtonViewHolder(binding, listener)
        } else {
            val binding =
                ItemSelectAddressBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            AddressViewHolder(binding, selectedAddressId, listener)
        }
    }

    override fun getItemCount(): Int {
        // The extra row is the button, so an empty list still shows the button on its own.
        return list.size + 1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Any holder that is not the button holder is cast to an address holder and bound to
        // list[position - 1]; for example, position 1 shows the first address.
        if (holder is AddressButtonViewHolder)
            holder.bindData()
        else
            (holder as AddressViewHolder).bindData(list[position - 1])
    }

    class AddressViewHolder(
        var binding: ItemSelectAddressBinding,
        private val selectedAddressId: String?,
        var listener: SelectAddressListener
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bindData(address: AddressOutput) {
            // This is plain equality on IDs, so when selectedAddressId is null a row is
            // highlighted only if its own addressId is also null.
            if (address.addressId == selectedAddressId)
                binding.root.background =
                    resDrawable(binding.root.context, R.drawable.bg_blue_ultra_light_blue_bordered_r24)
            else
                binding.root.background = resDrawable(
                    binding.root.context,
                    R.drawable.bg_light_gray_bordered_r24
                )

            // Any type value other than HOME or WORK falls back to the generic place icon.
            when (address.type) {
                "HOME" -> {
                    binding.ivIcon.setImageDrawable(
                        resDrawable(
                            binding.root.context,
                            R.drawable.ic_house
                        )
                    )
                }
                "WORK" -> {
                    binding.ivIcon.setImageDrawable(
                        resDrawable(
                            binding.root.context,
                            R.drawable.ic_office
                        )
                    )
                }
                else -> {
                    binding.ivIcon.setImageDrawable(
                        resDrawable(
                            binding.root.context,
                            R.drawable.ic_other_place
                        )
                    )
                }
            }
            binding.tvAddressTitle.text = address.title
            binding.tvAddressDesc.text = address.formattedAddress


            // The listener is reset on every bind, so a recycled holder reports the address it
            // currently shows.
            binding.root.setSafeOnClickListener {
                listener.onSelectedAddress(address)
            }
        }
    }

    class AddressButtonViewHolder(
        var binding: ItemSelectAddressButtonBinding,
        var listener: SelectAddressListener
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bindData() {
            binding.root.setSafeOnClickListener {
                listener.onClickedAddAddressButton()
            }
        }
    }

    interface SelectAddressListener {
        fun onClickedAddAddressButton()
        fun onSelectedAddress(item: AddressOutput)
    }
}
