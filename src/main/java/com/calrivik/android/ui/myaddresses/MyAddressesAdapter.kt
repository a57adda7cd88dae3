/*
 * Shows a fixed list of saved addresses in a RecyclerView, one row per entry, and sends edit and
 * delete taps back through SelectAddressListener. onCreateViewHolder inflates a row and gives the
 * adapter's listener to the new holder. onBindViewHolder passes the item and its position to
 * bindData, which fills every view on each bind. Taps reach the listener through
 * EditAddressClickListener and DeleteAddressClickListener, which read the holder's listener at the
 * time of the tap.
 */
package com.calrivik.android.ui.myaddresses

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.calrivik.android.R
import com.calrivik.android.common.extensions.gone
import com.calrivik.android.common.extensions.isNull
import com.calrivik.android.common.extensions.resDrawable
import com.calrivik.android.common.extensions.setSafeOnClickListener
import com.calrivik.android.common.extensions.underline
import com.calrivik.android.common.extensions.visible
import com.calrivik.android.data.remote.model.output.AddressOutput
import com.calrivik.android.data.util.Session
import com.calrivik.android.databinding.ItemAddressListBinding

class MyAddressesAdapter(
  val list: List<AddressOutput>,
  val listener: SelectAddressListener,
) : RecyclerView.Adapter<MyAddressesAdapter.AddressViewHolder>() {

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AddressViewHolder {
    val binding = ItemAddressListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    return AddressViewHolder(binding, listener)
  }

  override fun getItemCount(): Int = list.size

  override fun onBindViewHolder(holder: AddressViewHolder, position: Int) {
    holder.bindData(list[position], position)
  }

  class AddressViewHolder(
    val binding: ItemAddressListBinding,
    var listener: SelectAddressListener,
  ) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Every view state is set on each bind because holders are recycled, so any value left unset
     * would keep what the previous row had. Content descriptions start with the 1-based position,
     * so position 0 reads "1. " before the resource string.
     */
    fun bindData(address: AddressOutput, position: Int) {
      with(binding) {
        tvEdit.underline()
        tvDelete.underline()
        clAddress.contentDescription = (position + 1).toString() + ". " + clAddress.context.getString(R.string.cd_address)
        // HOME and WORK each get their own icon. Any other type, including null, falls to
        // ic_other_place, and the icon description is the same in all three branches.
        when(address.type){
          "HOME" -> {
            ivIcon.setImageDrawable(root.context.resDrawable(R.drawable.ic_house))
            ivIcon.contentDescription = (position + 1).toString() + ". " + ivIcon.context.getString(R.string.cd_address_fragment_icon)
          }
          "WORK" -> {
            ivIcon.setImageDrawable(root.context.resDrawable(R.drawable.ic_office))
            ivIcon.contentDescription = (position + 1).toString() + ". " + ivIcon.context.getString(R.string.cd_address_fragment_icon)
          }
          else -> {
            ivIcon.setImageDrawable(root.context.resDrawable(R.drawable.ic_other_place))
            ivIcon.contentDescription = (position + 1).toString() + ". " + ivIcon.context.getString(R.string.cd_address_fragment_icon)
          }
        }
        tvAddressTitle.text = address.title
        tvAddressTitle.contentDescription = (position + 1).toString() + ". " + tvAddressTitle.context.getString(R.string.cd_address_fragment_adress_title)
        tvAddressDesc.text = address.formattedAddress
        tvAddressDesc.contentDescription = (position + 1).toString() + ". " + tvAddressDesc.context.getString(R.string.cd_address_fragment_adress_desc_textview)
        tvEdit.contentDescription = (position + 1).toString() + ". " + tvEdit.context.getString(R.string.cd_address_fragment_edit_textview)
        // New click handlers are built on each bind so that they carry this row's address and not
        // one from an earlier bind.
        tvEdit.setSafeOnClickListener(EditAddressClickListener(this@AddressViewHolder, address))
        tvDelete.contentDescription = (position + 1).toString() + ". " + tvDelete.context.getString(R.string.cd_address_fragment_delete_textview)
        tvDelete.setSafeOnClickListener(DeleteAddressClickListener(this@AddressViewHolder, address))

        val params = tvAddressDesc.layoutParams as ConstraintLayout.LayoutParams
        // The normal layout is used only when the address is not migrated and is not a
        // SLOT-channel address without a latitude. A missing location also gives a null lat
        // through the ?. call. For example, isMigrated false, channel SLOT and lat null lead to
        // the red branch.
        if (!address.isMigrated && !(Session.channel == "SLOT" && address.location?.lat.isNull())) {
          tvEdit.setTextColor(ContextCompat.getColor(binding.root.context, R.color.blue))
          // Pins the description to the parent's bottom while the migrated note is hidden.
          // Assigning layoutParams again makes the changed constraint take effect.
          params.bottomToBottom = ConstraintSet.PARENT_ID
          llMigratedAddressDesc.gone()
          tvAddressDesc.layoutParams = params
        } else {
          tvEdit.setTextColor(ContextCompat.getColor(binding.root.context, R.color.red))
          // Clears the bottom constraint so the description is no longer pinned to the parent
          // while the migrated note is visible.
          params.bottomToBottom = ConstraintSet.UNSET
          llMigratedAddressDesc.visible()
          tvAddressDesc.layoutParams = params
        }
      }
    }
  }

  /**
   * Receives the tapped row's address from the edit and delete click handlers.
   */
  interface SelectAddressListener {
    fun onDeleteAddress(item: AddressOutput)

    fun onEditedAddress(item: AddressOutput)
  }
}
