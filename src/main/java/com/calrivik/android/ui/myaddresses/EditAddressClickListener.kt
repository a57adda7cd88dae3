/*
 * Click handler for a row's edit action that forwards the bound address to the holder's listener
 * through onEditedAddress.
 */
package com.calrivik.android.ui.myaddresses

import android.view.View
import com.calrivik.android.data.remote.model.output.AddressOutput

class EditAddressClickListener(
  val holder: MyAddressesAdapter.AddressViewHolder,
  private val output: AddressOutput
) : (View) -> Unit {
  override fun invoke(view: View) {
    holder.listener.onEditedAddress(output)
  }
}
