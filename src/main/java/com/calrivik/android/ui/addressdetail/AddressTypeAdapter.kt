/*
 * RecyclerView adapter that shows a caller-owned list of address types as tappable rows with a
 * selected look. Each bound row gets a click callback that calls setItemSelected with its
 * position. That call rewrites isSelected across the list in place, redraws every row and then
 * reports the chosen item to the listener. getSelectedItem reads the same flags back to give the
 * selected type's serverName.
 */
package com.calrivik.android.ui.addressdetail

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import com.calrivik.android.R
import com.calrivik.android.common.extensions.resDrawable
import com.calrivik.android.common.extensions.setSafeOnClickListener
import com.calrivik.android.databinding.ItemAddressTypeBinding

@StabilityInferred(parameters = 0)
class AddressTypeAdapter(
    val list: ArrayList<AddressType>,
    val listener: AddressTypeListener
) : RecyclerView.Adapter<AddressTypeAdapter.AddressTypeViewHolder>()
{

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Returns the serverName of the first item flagged selected; when none is, the null result
     * goes through toString, so the caller gets the string "null" rather than a Kotlin null.
     */
    fun getSelectedItem(): String {
        return list.find { addressType ->  addressType.isSelected }?.serverName.toString()
    }

    fun setItemSelected(position: Int) {
        // Every item is rewritten, so exactly one flag ends true, e.g. three items and position 1
        // give false, true, false; position must lie inside the list or list[position] below
        // throws.
        list.forEachIndexed { index, addressType ->
            addressType.isSelected = position == index
        }
        // All rows are rebound because both the previously selected row and the new one change
        // background.
        notifyDataSetChanged()
        // The listener runs after the flags and views are updated, so it sees the new selection.
        listener.onSelectedAddressType(list[position])
    }

    override fun onBindViewHolder(holder: AddressTypeViewHolder, position: Int) {
        // The click lambda routes back into setItemSelected, so selection state lives in the list
        // items, not in the holder.
        holder.bindData(list[position], {
            setItemSelected(position)
        })
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) : AddressTypeViewHolder {
        val binding: ItemAddressTypeBinding = ItemAddressTypeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return AddressTypeViewHolder(binding)
    }

    @StabilityInferred(parameters = 0)
    class AddressTypeViewHolder(var binding: ItemAddressTypeBinding) : RecyclerView.ViewHolder(binding.root)
    {

        fun bindData(address: AddressType, onClick: () -> Unit){
            binding.root.apply{
                // Background and text are set again on every bind because holders are reused for
                // other items.
                background =  if (address.isSelected) context.resDrawable(R.drawable.bg_blue_ultra_light_blue_bordered_r24) else context.resDrawable(R.drawable.bg_light_gray_bordered_r24)
                contentDescription = address.name
            }
            binding.ivIcon.setImageResource(address.iconId)
            binding.tvTitle.text = address.name
            binding.root.setSafeOnClickListener {
                onClick()
            }
        }
    }

    @StabilityInferred(parameters = 0)
    class AddressType(
        @DrawableRes val iconId: Int, val serverName: String,  val name: String, var isSelected: Boolean = false
    )

    interface AddressTypeListener{
        fun onSelectedAddressType(item: AddressType)
    }
}
